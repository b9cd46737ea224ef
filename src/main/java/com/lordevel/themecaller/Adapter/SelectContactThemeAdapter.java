/*
 * Lists contacts with a checkbox each, narrowed by a name-prefix filter and indexed by first
 * letter for a fast scroller. allContacts keeps the full list while contactModalList holds what is
 * shown, and ItemFilter replaces the latter and redraws. Checking or unchecking a row flips the
 * model's flag, moves countCheckBox by one, reports it through IsChecked, and adds or removes that
 * contact's phone in the static numbersList. getSections must run before getPositionForSection,
 * since it fills the positions that method reads.
 */
package com.lordevel.themecaller.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.lordevel.themecaller.CustomView.RoundCorner;
import com.lordevel.themecaller.Interface.IsChecked;
import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectContactThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, SectionIndexer {

    public Context mContext;
    public List<ContactModal> contactModalList;
    private ArrayList<Integer> mSectionPositions;
    public ItemFilter mFilter = new ItemFilter();
    public List<ContactModal> allContacts;
    /**
     * Running total of check changes made through this adapter: up one on each check, down one on
     * each uncheck. It is never reset here.
     */
    public int countCheckBox = 0;
    /**
     * Static, so the numbers outlive this adapter and are shared by every instance. remove drops
     * only the first equal entry, so a number added twice needs two unchecks to go.
     */
    public static ArrayList<String> numbersList = new ArrayList<>();
    public IsChecked isInterface;
    public static String Contact;

    public SelectContactThemeAdapter(Context context, List<ContactModal> contactModals, IsChecked isChecked) {
        mContext = context;
        contactModalList = contactModals;
        // allContacts keeps the full list; contactModalList becomes the filtered view after
        // publishResults.
        allContacts = contactModals;
        isInterface = isChecked;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<String>(26);
        mSectionPositions = new ArrayList<Integer>(26);
        for (int i = 0, size = contactModalList.size(); i < size; i++) {
            String section = String.valueOf(contactModalList.get(i).getName().charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // sectionIndex must be below the count of sections from the last getSections call, and the
        // positions refer to the list as it was then.
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GetViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.edit_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return contactModalList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only at the same index, which
        // after a filter can hold a different contact.
        return position;
    }

    private void bindData(@NonNull RecyclerView.ViewHolder holder, int i) {
        GetViewHolder getViewHolder = (GetViewHolder) holder;
        // Set with no listener attached, so a holder reused for another contact after a filter
        // changes no count and no number.
        getViewHolder.checkBox.setOnCheckedChangeListener(null);
        getViewHolder.checkBox.setChecked(contactModalList.get(i).isChecked());
        getViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String numbers = contactModalList.get(i).getPhone();
                if (isChecked) {
                    contactModalList.get(i).setChecked(true);
                    countCheckBox++;
                    isInterface.onCheckedCountChanged(countCheckBox);

                    numbersList.add(numbers);

                } else {
                    contactModalList.get(i).setChecked(false);
                    countCheckBox--;
                    isInterface.onCheckedCountChanged(countCheckBox);
                    numbersList.remove(numbers);

                }

            }
        });

        getViewHolder.name.setText(contactModalList.get(i).getName());
        // The photo is looked up by phone on every bind; when there is none, a square tile shows
        // the name's first letter.
        getViewHolder.bitmap = Utils.getContactsPhoto(contactModalList.get(i).getPhone(), mContext);
        if (getViewHolder.bitmap == null) {
            ColorGenerator generator = ColorGenerator.MATERIAL;
            char firstLetter = contactModalList.get(i).getName().charAt(0);
            // The color is keyed on the letter, so contacts with the same first letter get the
            // same color.
            int color = generator.getColor(firstLetter);

            TextDrawable drawable = TextDrawable.builder()
                    .buildRect(String.valueOf(firstLetter), color);

            getViewHolder.userImage.setImageDrawable(drawable);
        } else {
            getViewHolder.userImage.setImageBitmap(getViewHolder.bitmap);
        }
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        CheckBox checkBox;
        Bitmap bitmap;
        RoundCorner userImage;

        public GetViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            checkBox = itemView.findViewById(R.id.checkbox);
            userImage = itemView.findViewById(R.id.photo);
        }
    }

    /**
     * As with any Filter, performFiltering runs on a worker thread and publishResults on the UI
     * thread; only publishResults touches the shown list.
     */
    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            final FilterResults results = new Filter.FilterResults();

            if (constraint != null && constraint.length() > 0) {

                final ArrayList<ContactModal> tempList = new ArrayList<ContactModal>();

                for (int i = 0; i < allContacts.size(); i++) {
                    // Case-insensitive prefix match on the name: jo keeps John and joanna but not
                    // Bojo.
                    if (allContacts.get(i).getName().toUpperCase().startsWith(constraint.toString().toUpperCase())) {
                        tempList.add(allContacts.get(i));
                    }
                }

                results.count = tempList.size();
                results.values = tempList;
            } else {
                // A null or empty constraint restores the full list, handing back allContacts
                // itself rather than a copy.
                results.count = allContacts.size();
                results.values = allContacts;

            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast requires the list given to the constructor to be an ArrayList, because an
            // empty constraint passes allContacts through here.
            contactModalList = (ArrayList<ContactModal>) results.values;
            notifyDataSetChanged();
        }
    }
}
