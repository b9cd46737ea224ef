/*
 * Shows a checkable, searchable list of contacts for choosing numbers to unblock, with a letter
 * index for fast scrolling. The shown list, contactModalList, starts as the same list as
 * allContacts; ItemFilter swaps in a filtered copy while allContacts keeps the full set. Ticking
 * or unticking a row updates the contact's checked flag, the per-adapter count reported through
 * IsChecked, and the static unblockNumbers list, in that shared order. getSections must run before
 * getPositionForSection, because it fills the section positions that the latter reads.
 */
package com.lordevel.themecaller.Adapter;

import android.annotation.SuppressLint;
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

public class SpamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, SectionIndexer {

    public static String Contact;
    /**
     * Static, so selections outlive this adapter and are shared by every instance, while count
     * belongs to each adapter.
     */
    public static ArrayList<ContactModal> unblockNumbers = new ArrayList<>();

    public List<ContactModal> contactModalList, allContacts = null;
    public ItemFilter mFilter = new ItemFilter();
    private ArrayList<Integer> mSectionPositions;
    public Context mContext;
    public IsChecked isInterface;
    public int count = 0;

    public SpamListAdapter(Context context, List<ContactModal> contactList, IsChecked isInterface) {
        mContext = context;
        this.contactModalList = contactList;
        // Both fields refer to the same list until a filter result replaces contactModalList.
        this.allContacts = contactList;
        this.isInterface = isInterface;

    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    @Override
    public Object[] getSections() {
        // Each section is the upper-cased first character of a name, kept only on its first
        // appearance, and that row index is recorded alongside. For example, names "adam",
        // "Alice", "bob" give sections A and B at positions 0 and 2. Every name must be non-empty
        // for charAt(0).
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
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
        // Reads the positions built by the last getSections call, so sectionIndex must be below
        // the number of sections found then.
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_item, parent, false);
        return new GetViewHolder(v);
    }

    @SuppressLint({"DefaultLocale", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindData(holder, position);

    }

    @Override
    public int getItemCount() {
        return contactModalList.size();
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        RoundCorner userImage;
        CheckBox checkBox;
        Bitmap bitmap;

        public GetViewHolder(View itemView) {
            super(itemView);

            name =

                    itemView.findViewById(R.id.name);

            checkBox =

                    itemView.findViewById(R.id.checkbox);
            userImage =

                    itemView.findViewById(R.id.photo);

        }
    }

    @SuppressLint("SetTextI18n")
    private void bindData(RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") final int position) {
        final GetViewHolder holder = (GetViewHolder) holder1;
        // Restored with no listener, so a row reused for another contact changes no count.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(contactModalList.get(position).isChecked());

        // The listener captures this binding's position, so it indexes whatever contactModalList
        // holds at click time.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    count++;
                    contactModalList.get(position).setChecked(true);
                    isInterface.onCheckedCountChanged(count);
                    // An unchecked contact is removed by equality from the shared list, so add and
                    // remove must see the same ContactModal object.
                    unblockNumbers.add(contactModalList.get(position));
                } else {
                    contactModalList.get(position).setChecked(false);
                    count--;
                    isInterface.onCheckedCountChanged(count);
                    unblockNumbers.remove(contactModalList.get(position));
                }
            }
        });

        // Contacts stored under the placeholder name show their phone number in place of a name.
        if (contactModalList.get(position).getName().equalsIgnoreCase("UnKnow")) {
            holder.name.setText(contactModalList.get(position).getPhone());
        } else {
            holder.name.setText(contactModalList.get(position).getName());
        }


        // A stored contact photo wins, and the letter tile below is only built when no photo is
        // found.
        holder.bitmap = Utils.getContactsPhoto(contactModalList.get(position).getPhone(), mContext);
        if (holder.bitmap == null) {
            ColorGenerator generator = ColorGenerator.MATERIAL;
            char firstChar = contactModalList.get(position).getName().charAt(0);
/* pick a color based on the first letter */
            int color = generator.getColor(firstChar);

            TextDrawable drawable = TextDrawable.builder()
                    .buildRect(String.valueOf(firstChar), color);

            if (contactModalList.get(position).getName().equalsIgnoreCase("UnKnow")) {
                TextDrawable drawableUnknow = TextDrawable.builder()
                        .buildRect("00", color);
                holder.userImage.setImageDrawable(drawableUnknow);
            } else {
                holder.userImage.setImageDrawable(drawable);
            }

        } else {

            holder.userImage.setImageBitmap(holder.bitmap);
        }
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            //If our autocomplete text is empty then supply the adapter
            //with the full data set.
            if (constraint == null || constraint.length() <= 0) {
                filterResults.count = allContacts.size();
                filterResults.values = allContacts;
            } else {
                ArrayList<ContactModal> filteredList = new ArrayList<>();
                for (int i = 0; i < allContacts.size(); i++) {
                    // Matching is a case-insensitive substring test on the name only. For example,
                    // "an" matches "Daniel" because "DANIEL" contains "AN".
                    if (allContacts.get(i).getName().toUpperCase().contains(constraint.toString().toUpperCase())) {
                        filteredList.add(allContacts.get(i));
                    }
                }

                filterResults.count = filteredList.size();
                filterResults.values = filteredList;
            }
            return filterResults;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // The filtered result replaces the shown list, while allContacts stays the full
            // list. Later searches therefore start from all contacts rather than narrowing the
            // previous result.
            contactModalList = (ArrayList<ContactModal>) results.values;
            notifyDataSetChanged();
        }
    }


}
