/*
 * Shows caller-screen themes as a grid of animated previews, each opening the SetTheme screen when
 * tapped. On each bind it reads stored preferences to decide the premium badge, the numbering of
 * the label and which call-button graphics go on which side. Then it loads the preview image with
 * Glide into the reused holder. The list given to the constructor is kept by reference and
 * refilled in place by updateData.
 */
package com.lordevel.themecaller.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.activity.SetTheme;

import java.util.ArrayList;
import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context myContext;
    public List<ImageModal> imageModals = new ArrayList<>();

    public VideosAdapter(Context context, List<ImageModal> modals) {
        this.myContext = context;
        // Held by reference, so updateData clears and refills the caller's own list.
        this.imageModals = modals;
    }

    public void updateData(List<ImageModal> newData) {
        imageModals.clear();
        imageModals.addAll(newData);
        notifyDataSetChanged(); // Notify the adapter that the data has changed
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        return new GetViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        bindData(holder, position);

    }

    @Override
    public int getItemCount() {
        return imageModals.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type lets any recycled holder serve any row, which is why bindData resets
        // every view's state.
        return 0;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void bindData(RecyclerView.ViewHolder mHolder, final int itemPosition) {
        final ImageModal imageModal = imageModals.get(itemPosition);
        final GetViewHolder holder = (GetViewHolder) mHolder;
        int count = itemPosition + 1;


        // With ads removed, no badge shows at all; otherwise the badge follows the theme's premium
        // flag.
        if (Preferences.getBooleanVal(myContext, "remove_ads")) {
            holder.premiumIcon.setVisibility(View.GONE);
        } else {
            if (imageModals.get(itemPosition).isPremium()) {
                holder.premiumIcon.setVisibility(View.VISIBLE);
            } else {
                holder.premiumIcon.setVisibility(View.GONE);
            }

        }

        if (Preferences.getBooleanVal(myContext, "remove_ads")) {
            holder.themeText.setText("Theme " + count);
        } else {
            // Without ad removal, positions 0 and 1 show position + 1, and later positions show
            // the position itself. For example, positions 1 and 2 both read "Theme 2".
            if (itemPosition == 0 || itemPosition == 1) {
                holder.themeText.setText("Theme " + count);
            } else {
                holder.themeText.setText("Theme " + itemPosition);
            }
        }

        // Visibilities are set on every bind because a reused holder may carry state from another
        // row.
        holder.adsTxt.setVisibility(View.GONE);
        holder.themeText.setVisibility(View.VISIBLE);
        holder.createTheme.setVisibility(View.GONE);
        holder.gifImageView.setVisibility(View.VISIBLE);
        holder.checkedTick.setVisibility(View.VISIBLE);
        holder.acceptBtn.setVisibility(View.VISIBLE);
        holder.declineBtn.setVisibility(View.VISIBLE);

        Glide.with(myContext)
                .load(imageModals.get(itemPosition).getImageUri())
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The spinner is hidden only when the image arrives; on failure it stays
                        // visible. Returning false lets Glide still apply the result to the target
                        // itself.
                        holder.spinner.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.gifImageView);

        // This overrides the VISIBLE set just above, so the tick appears only on the
        // default-checked theme.
        if (imageModal.isCheckedDefault()) {
            holder.checkedTick.setVisibility(View.VISIBLE);

        } else {
            holder.checkedTick.setVisibility(View.GONE);
        }


        // The "is_swipe" preference swaps which drawable lands on the accept slot and which on the
        // decline slot.
        if (Preferences.getThemeCaller(myContext, "is_swipe")) {
            buttonGifs(R.drawable.accept_1, R.drawable.reject_1, holder);
        } else {
            buttonGifs(R.drawable.reject_1, R.drawable.accept_1, holder);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SetTheme receives the image URI, the theme's id, and previewTheme set to false.
                Intent intent = new Intent(myContext, SetTheme.class);
                intent.putExtra("imageUri", imageModal.getImageUri());
                intent.putExtra("previewTheme", false);
                intent.putExtra("primaryKey", imageModal.getId());
                myContext.startActivity(intent);


            }
        });

    }

    /**
     * The first argument always goes into acceptBtn and the second into declineBtn, whatever the
     * parameter names suggest.
     */
    public void buttonGifs(int accept, int reject, GetViewHolder holder) {
        Glide.with(this.myContext)
                .load(accept)
                .into(holder.acceptBtn);
        Glide.with(this.myContext)
                .load(reject)
                .into(holder.declineBtn);
    }

    public static class GetViewHolder extends RecyclerView.ViewHolder {
        public ImageView gifImageView, checkedTick;
        public ProgressBar spinner;
        public TextView themeText;
        public ImageView premiumIcon;
        public ImageView createTheme;
        public ImageView acceptBtn;
        public ImageView declineBtn;
        public ProgressBar downloadSpinner;

        RelativeLayout adsTxt;

        /**
         * The views are looked up once per holder, and every bind reuses these references.
         */
        public GetViewHolder(View itemView) {
            super(itemView);

            premiumIcon = itemView.findViewById(R.id.premiumIcon);

            createTheme = itemView.findViewById(R.id.create_images);
            gifImageView = itemView.findViewById(R.id.gifImages);
            themeText = itemView.findViewById(R.id.themeText);
            checkedTick = itemView.findViewById(R.id.checkedTick);
            spinner = itemView.findViewById(R.id.progressBar);
            acceptBtn = itemView.findViewById(R.id.acceptBtn1);
            declineBtn = itemView.findViewById(R.id.rejectBtn1);
            downloadSpinner = itemView.findViewById(R.id.spinner1);
            adsTxt = itemView.findViewById(R.id.ads1);

        }
    }
}
