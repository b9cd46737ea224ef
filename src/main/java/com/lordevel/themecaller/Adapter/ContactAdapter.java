/*
 * Shows contacts in a RecyclerView, one row per contact with name, number, avatar and theme image,
 * and opens ProfileActivity when a row is tapped. contactModalList is the list on screen and
 * allContacts is the full source. The filter reads allContacts, builds a matching list, then swaps
 * contactModalList and refreshes every row, so counts, view types, sections and binds afterwards
 * all read the filtered list. A null entry in contactModalList marks a loading row with its own
 * layout. getSections must run before getPositionForSection, since only it fills the section
 * positions.
 */
package com.lordevel.themecaller.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.bumptech.glide.Glide;
import com.lordevel.themecaller.CustomView.RoundCorner;
import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.Utils;
import com.lordevel.themecaller.activity.ProfileActivity;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, SectionIndexer {
    /**
     * Rows are drawn from this list. It starts as the third constructor argument and is replaced
     * by each filter result.
     */
    public List<ContactModal> contactModalList;
    public Context mContext;
    public ItemFilter mFilter = new ItemFilter();
    /**
     * Source that every filter searches. This class never changes it, so an empty search puts this
     * same list back on screen.
     */
    public List<ContactModal> allContacts;
    /**
     * Index of the first row of each section, in section order. Only getSections fills it, and
     * each call rebuilds it from the current list.
     */
    private ArrayList<Integer> mSectionPositions;


    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * Both lists are stored by reference. mycontact is what the filter searches, and
     * contactModalList is what shows until the first filter result arrives.
     */
    public ContactAdapter(Context context, List<ContactModal> mycontact, List<ContactModal> contactModalList) {
        mContext = context;
        this.contactModalList = contactModalList;
        this.allContacts = mycontact;
    }


    @Override
    public Filter getFilter() {
        return mFilter;
    }

    /**
     * Builds one section per distinct upper-cased first letter, in list order, and records the
     * index of the first row for each. For example, names "anna", "Bob", "alex" give sections A
     * and B at positions 0 and 1. Every name must be non-empty. A null list gives no sections, and
     * a null (loading) entry is skipped.
     */
    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<String>(26);
        mSectionPositions = new ArrayList<>(26);
        if (contactModalList != null) {
            for (int i = 0, size = contactModalList.size(); i < size; i++) {
                if (contactModalList.get(i) == null) continue;
                String section = String.valueOf(contactModalList.get(i).getName().charAt(0)).toUpperCase();

                if (!sections.contains(section)) {
                    sections.add(section);
                    mSectionPositions.add(Integer.valueOf(i));
                }
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Reads the positions from the last getSections call. A sectionIndex outside that range
        // throws IndexOutOfBoundsException.
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM gets the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_item, viewGroup, false);
            return new GetViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.loading, viewGroup, false);
            return new LoadingViewHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Dispatches on the holder's class, which onCreateViewHolder chose from the view type of
        // this position.
        if (viewHolder instanceof GetViewHolder) {
            bindData(viewHolder, i);
        } else if (viewHolder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) viewHolder, i);

        }
    }

    private void showLoadingView(LoadingViewHolder loadingViewHolder, int i) {


    }

    /**
     * Fills a contact row from contactModalList at position, so the name must be non-empty. The
     * avatar is the contact photo looked up by phone number. Without a photo it is a square tile
     * showing the name's first character, coloured by ColorGenerator from that character, so every
     * name starting with the same character gets the same colour. For example, "Bob" gets a "B"
     * tile.
     */
    private void bindData(RecyclerView.ViewHolder viewHolder, final int position) {
        GetViewHolder holder = (GetViewHolder) viewHolder;

        holder.name.setText(contactModalList.get(position).getName());
        holder.contact.setText(contactModalList.get(position).getPhone());

        // This is set on every bind, so a reused holder never keeps the previous contact's photo.
        holder.bitmap = Utils.getContactsPhoto(contactModalList.get(position).getPhone(), mContext);
        if (holder.bitmap == null) {
            ColorGenerator generator = ColorGenerator.MATERIAL;
            char item = contactModalList.get(position).getName().charAt(0);
            int color = generator.getColor(item);
            TextDrawable drawable = TextDrawable.builder().buildRect(String.valueOf(item), color);
            holder.userImage.setImageDrawable(drawable);
        } else {
            holder.userImage.setImageBitmap(holder.bitmap);
        }
        // Glide replaces any earlier request on this view, so a reused row shows only this
        // contact's theme image.
        Glide.with(mContext).load(contactModalList.get(position).getThemeUri()).into(holder.appliedTheme);
        // A new listener replaces the old one on each bind. The tap reads contactModalList at the
        // bound position and passes that contact's number and name to the profile screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, ProfileActivity.class);
                intent.putExtra("Number", contactModalList.get(position).getPhone());
                intent.putExtra("Name", contactModalList.get(position).getName());
                mContext.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        // Loading rows are counted too, because they stay in the list as null entries.
        return contactModalList.size();


    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [Anna, null] gives types 0 and 1, so the second row shows the
        // progress layout.
        return contactModalList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Caches a contact row's views so bindData needs no lookups. bitmap holds the photo from the
     * last bind, or null.
     */
    public class GetViewHolder extends RecyclerView.ViewHolder {
        Bitmap bitmap;
        RoundCorner userImage;
        TextView name, contact;
        ImageView appliedTheme;
        LinearLayout downloadUrl;

        public GetViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.user_name);
            contact = itemView.findViewById(R.id.user_number);
            appliedTheme = itemView.findViewById(R.id.appliedTheme);
            userImage = itemView.findViewById(R.id.userImage);
        }
    }


    /**
     * Holder for a loading row. Binding leaves it as inflated.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }


    /**
     * Case-insensitive prefix filter over the contact names in allContacts.
     */
    private class ItemFilter extends Filter {
        /**
         * Runs on the Filter worker thread. It only reads allContacts and builds a new list,
         * leaving the change to contactModalList to publishResults.
         */
        @Override
        protected Filter.FilterResults performFiltering(CharSequence filterString) {

            Filter.FilterResults results = new Filter.FilterResults();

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

                // The count always matches the list stored in values.
                results.count = filterList.size();
                results.values = filterList;

            } else {

                //No filter string: return the original values

                results.count = allContacts.size();
                // This is the same list object, so clearing the query shows allContacts itself.
                results.values = allContacts;

            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence contraint, Filter.FilterResults results) {
            // Runs on the UI thread. The list is swapped before notifyDataSetChanged, so every
            // rebind, count and section lookup sees the new rows. For example, the query "al" over
            // Anna, Alex and Bob leaves only Alex, because "ANNA" does not start with "AL".
            contactModalList = (ArrayList<ContactModal>) results.values;
            notifyDataSetChanged();
        }
    }

}
