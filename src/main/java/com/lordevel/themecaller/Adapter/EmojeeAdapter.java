/*
 * Shows one image per URL string in emojiArrayList, each loaded with Glide, and reports the index
 * of a tapped row to the SelectImojee callback. The list is stored by reference, so the caller
 * must notify the adapter after changing it, before the row count is read again.
 */
package com.lordevel.themecaller.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordevel.themecaller.Interface.SelectImojee;
import com.lordevel.themecaller.R;

import java.util.ArrayList;

public class EmojeeAdapter extends RecyclerView.Adapter<EmojeeAdapter.GetViewHolder> {
    public ArrayList<String> emojiArrayList;
    public Context myContext;
    SelectImojee selectImojee;

    @Override
    public int getItemCount() {
        return emojiArrayList.size();
    }

    /**
     * The list and callback are stored by reference. The callback must be non-null, because every
     * tap calls it.
     */
    public EmojeeAdapter(Context mContext, ArrayList<String> emojiArrayList, SelectImojee selectImojee) {
        this.emojiArrayList = emojiArrayList;
        myContext = mContext;
        this.selectImojee = selectImojee;
    }

    @Override
    public GetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GetViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_emoji, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(GetViewHolder holder, final int position) {
        String url = emojiArrayList.get(position);
        // Glide cancels any earlier load on this view, so a recycled row shows only its new URL.
        Glide.with(myContext).load(url).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the index this row was bound with, which is the entry in emojiArrayList
                // whose URL was loaded.
                selectImojee.position(position);
            }
        });
    }

    /**
     * Holds the single image view, looked up once when the row is inflated.
     */
    public static class GetViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public GetViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img1);
        }
    }
}
