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

/**
 * Checkable contact list. Checked numbers collect in the static numbersToBlock, and the running
 * count of checks goes to isInterface.
 */
public class MoveToSpamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, SectionIndexer {
    /**
     * Static, so it is shared by every instance and outlives this adapter. Nothing in this class
     * clears it.
     */
    public static ArrayList<String> numbersToBlock = new ArrayList<>();
    public static String Contact;
    public List<ContactModal> contactModalList;
    public Context mContext;
    /**
     * Goes up on each check and down on each uncheck. It is never recomputed from the model.
     */
    public int countCheckBox = 0;
    public ItemFilter mFilter = new ItemFilter();
    public List<ContactModal> allContacts;
    public IsChecked isInterface;
    private ArrayList<Integer> mSectionPositions;

    public MoveToSpamAdapter(Context ogContext, List<ContactModal> mContact, IsChecked isChecked) {
        mContext = ogContext;
        contactModalList = mContact;
        allContacts = mContact;
        isInterface = isChecked;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    /**
     * One section per distinct upper-cased first letter, in list order, with the first row index
     * for each. Every name must be non-empty.
     */
    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<String>(26);
        mSectionPositions = new ArrayList<>(26);
        for (int i = 0, size = contactModalList.size(); i < size; i++) {
            String section = String.valueOf(contactModalList.get(i).getName().charAt(0)).toUpperCase();

            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(Integer.valueOf(i));
            }
        }
        return sections.toArray(new String[0]);
    }

    /**
     * Valid only after getSections has run, with sectionIndex below the number of sections it
     * returned.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new GetViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.edit_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindData(viewHolder, i);
    }

    private void bindData(RecyclerView.ViewHolder viewHolder, final int position) {
        GetViewHolder holderItem = (GetViewHolder) viewHolder;
        // The state is restored with no listener set, so neither a fresh row nor a row reused for
        // another contact after a filter counts a contact again or changes its number.
        holderItem.checkBox.setOnCheckedChangeListener(null);
        holderItem.checkBox.setChecked(contactModalList.get(position).isChecked());
        holderItem.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                String phoneNumber = contactModalList.get(position).getPhone();
                if (isChecked) {
                    contactModalList.get(position).setChecked(true);
                    countCheckBox += 1;
                    isInterface.onCheckedCountChanged(countCheckBox);
                    // ArrayList keeps duplicates, and remove below drops only the first matching
                    // number.
                    numbersToBlock.add(phoneNumber);
                } else {
                    contactModalList.get(position).setChecked(false);
                    countCheckBox -= 1;
                    isInterface.onCheckedCountChanged(countCheckBox);
                    numbersToBlock.remove(phoneNumber);
                }
            }
        });

        holderItem.name.setText(contactModalList.get(position).getName());
        holderItem.bitmap = Utils.getContactsPhoto(contactModalList.get(position).getPhone(), mContext);
        if (holderItem.bitmap == null) {
            ColorGenerator generator = ColorGenerator.MATERIAL;
            char item = contactModalList.get(position).getName().charAt(0);
            int color = generator.getColor(item);
            TextDrawable drawable = TextDrawable.builder().buildRect(String.valueOf(item), color);
            holderItem.userImage.setImageDrawable(drawable);
        } else {
            holderItem.userImage.setImageBitmap(holderItem.bitmap);
        }

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    // One view type per position, so a row view is only reused for its own position
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return contactModalList.size();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        Bitmap bitmap;
        CheckBox checkBox;
        TextView name;
        RoundCorner userImage;

        public GetViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            checkBox = itemView.findViewById(R.id.checkbox);
            userImage = itemView.findViewById(R.id.photo);
        }
    }

    private class ItemFilter extends Filter {
        /**
         * Runs on the Filter worker thread and always searches allContacts, so successive
         * queries do not narrow an already filtered list.
         */
        @Override
        protected FilterResults performFiltering(CharSequence filterString) {

            FilterResults results = new FilterResults();

            // Filter only when a non-empty search string is given
            if (filterString != null && filterString.length() > 0) {

                //Declare the List that Receives all matches for our Search
                ArrayList<ContactModal> filterList = new ArrayList<>();

                //Loop to Match all the Values in our List with the String Search
                for (int i = 0; i < allContacts.size(); i++) {

                    //Case-insensitive prefix match on the name
                    if (allContacts.get(i).getName().toUpperCase().startsWith(filterString.toString().toUpperCase())) {

                        //Add it to our filtered list
                        filterList.add(allContacts.get(i));

                    }

                }

                results.count = filterList.size();
                results.values = filterList;

            } else {

                //No filter string: return the original values

                results.count = allContacts.size();
                results.values = allContacts;

            }
            return results;
        }

        /**
         * On the UI thread, replaces the shown list. Filtered rows get new positions and are
         * rebound from their stored checked state.
         */
        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            contactModalList = (ArrayList<ContactModal>) results.values;
            notifyDataSetChanged();
        }
    }

}
