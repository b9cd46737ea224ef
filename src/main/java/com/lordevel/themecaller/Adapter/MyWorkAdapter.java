/*
 * Shows the user's saved themes as a list whose first row is a fixed create tile and whose other
 * rows each show one stored image from imageModals. bindData runs on every bind and reads a theme
 * count from the AppDatabase DAO. It uses that count with the remove_ads preference to pick the
 * tile's label and, through the click listener that captures it, to choose which dialog a tap on
 * the tile opens. Taps on other rows open SetTheme for that theme, and the delete card or a long
 * press opens the delete dialog. updateData swaps the list contents and redraws every row.
 */
package com.lordevel.themecaller.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.Dialogs;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.Utils.RewardedAds;
import com.lordevel.themecaller.Utils.Utils;
import com.lordevel.themecaller.activity.SetTheme;

import java.util.ArrayList;
import java.util.List;

public class MyWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * After construction this is the caller's own list, not a copy, so updateData's clear and
     * addAll change the caller's list too.
     */
    public List<ImageModal> imageModals = new ArrayList<>();
    public Context myContext;

    public MyWorkAdapter(Context context, List<ImageModal> modals) {
        myContext = context;
        imageModals = modals;
    }

    /**
     * modals must be a different list object from imageModals, because clearing first would
     * otherwise empty it before it is copied back.
     */
    public void updateData(List<ImageModal> modals) {
        imageModals.clear();
        imageModals.addAll(modals);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GetViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mywork_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return imageModals.size();
    }


    @Override
    public int getItemViewType(int position) {
        // One view type for all rows: the create tile and theme rows share the mywork_item layout
        // and differ only in which views the branches below show or hide.
        return 0;
    }

    private void bindData(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ImageModal imageModal = imageModals.get(position);
        // Queried on every bind, on the calling thread. The click listener below captures this
        // value, so a tap acts on the count as of the row's last bind, not as of the tap.
        int count = AppDatabase.getInstance().dao().countThemes(true);
        GetViewHolder getViewHolder = (GetViewHolder) holder;
        // Position 0 is always the create tile, whatever model sits there. With remove_ads unset,
        // a count of 0 reads Create upto 2 Themes and 1 reads Create upto 1 Themes; at 2 or more
        // the limit text shows and delete_exchange becomes visible.
        if (position == 0) {
            // Each branch sets the visibility of all eleven views, so a recycled holder keeps
            // nothing from the other kind of row.
            getViewHolder.delete_exchange.setVisibility(View.GONE);
            if (Preferences.getBooleanVal(myContext, "remove_ads")) {
                getViewHolder.createThemeTxt.setText("Create Unlimited Themes");
            } else if (count < 2) {
                getViewHolder.createThemeTxt.setText("Create upto " + (2 - count) + " Themes");
            } else {
                getViewHolder.createThemeTxt.setText("Limit Reach \n Watch rewarded video ad to create a theme");
                getViewHolder.delete_exchange.setVisibility(View.VISIBLE);
            }
            getViewHolder.ads1.setVisibility(View.GONE);
            getViewHolder.themeText.setVisibility(View.GONE);
            getViewHolder.createThemeTxt.setVisibility(View.VISIBLE);
            getViewHolder.createTheme.setVisibility(View.VISIBLE);
            getViewHolder.create_btn.setVisibility(View.VISIBLE);
            getViewHolder.gifImageView.setVisibility(View.GONE);
            getViewHolder.checkedTick.setVisibility(View.GONE);
            getViewHolder.acceptBtn.setVisibility(View.GONE);
            getViewHolder.declineBtn.setVisibility(View.GONE);
            getViewHolder.delete_theme.setVisibility(View.GONE);

            Glide.with(myContext)
                    .load(R.drawable.ic_create_theme_icon)
                    .into(getViewHolder.createTheme);
        } else {
            // Theme rows use the raw position in their label because the tile holds index 0, so
            // position 3 reads Theme 3.
            getViewHolder.delete_exchange.setVisibility(View.GONE);
            getViewHolder.themeText.setVisibility(View.VISIBLE);
            getViewHolder.themeText.setText("Theme " + (position));
            getViewHolder.create_btn.setVisibility(View.GONE);
            getViewHolder.createThemeTxt.setVisibility(View.GONE);
            getViewHolder.createTheme.setVisibility(View.GONE);
            getViewHolder.gifImageView.setVisibility(View.VISIBLE);
            getViewHolder.ads1.setVisibility(View.GONE);
            getViewHolder.checkedTick.setVisibility(View.VISIBLE);
            getViewHolder.acceptBtn.setVisibility(View.VISIBLE);
            getViewHolder.declineBtn.setVisibility(View.VISIBLE);
            getViewHolder.delete_theme.setVisibility(View.VISIBLE);
        }

        // Runs after both branches, so the model's default flag decides the tick on every row, the
        // create tile included, overriding the tick settings made above.
        if (imageModal.isCheckedDefault()) {
            getViewHolder.checkedTick.setVisibility(View.VISIBLE);
        } else {
            getViewHolder.checkedTick.setVisibility(View.GONE);
        }

        // Loaded for every row, the tile too, where gifImageView is hidden. Both callbacks return
        // false, which tells Glide the listener did not handle the event, so Glide still sets the
        // image or handles the failure itself.
        Glide.with(myContext)
                .load(imageModals.get(position).getImageUri())
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(getViewHolder.gifImageView);

        getViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    // Storage and camera permission is checked on each tap; without it, only the
                    // permission dialog is shown, on both kinds of row.
                    if (Utils.StorageCameraPermission((Activity) myContext)) {
                        // The first two branches both open the video picker: past the limit of 2
                        // only when remove_ads is set, or whenever the count is under it. Past the
                        // limit without remove_ads, a loaded rewarded ad gets the reward dialog,
                        // else tryDialog. Example: count 2, no remove_ads and no ad loaded goes to
                        // tryDialog.
                        if (count >= 2 && Preferences.getBooleanVal(myContext, "remove_ads")) {
                            Dialogs.INSTANCE.selectVideoDialog((Activity) myContext);
                        } else if (count < 2) {
                            Dialogs.INSTANCE.selectVideoDialog((Activity) myContext);
                        } else if (RewardedAds.getInstance().checkAdLoad()) {
                            Dialogs.INSTANCE.rewardAdsDialog((Activity) myContext);
                        } else {
                            Dialogs.INSTANCE.tryDialog((Activity) myContext, false);
                        }
                    } else {
                        Dialogs.INSTANCE.storageCameraPermission((Activity) myContext);
                    }
                } else {
                    if (Utils.StorageCameraPermission((Activity) myContext)) {
                        // SetTheme receives the image URI, previewTheme false and the theme id
                        // under primaryKey.
                        Intent intent = new Intent(myContext, SetTheme.class);
                        intent.putExtra("imageUri", imageModal.getImageUri());
                        intent.putExtra("previewTheme", false);
                        intent.putExtra("primaryKey", imageModal.getId());
                        myContext.startActivity(intent);
                    } else {
                        Dialogs.INSTANCE.storageCameraPermission((Activity) myContext);
                    }
                }
            }
        });

        // delete_theme is hidden on the tile, so only theme rows can be tapped here; the dialog
        // gets the same id and URI as the long press below.
        getViewHolder.delete_theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialogs.INSTANCE.deleteTheme((Activity) myContext, imageModal.getId(), imageModal.getImageUri());

            }
        });

        getViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press on the create tile does nothing and leaves the event unconsumed. On a
                // theme row it is consumed, so the release does not also open the theme.
                if (position != 0) {
                    Dialogs.INSTANCE.deleteTheme((Activity) myContext, imageModal.getId(), imageModal.getImageUri());
                }
                return position != 0;
            }
        });
    }

    /**
     * Static, so holders keep no reference to the adapter; the views are looked up once per
     * inflated mywork_item layout and reused on each rebind.
     */
    public static class GetViewHolder extends RecyclerView.ViewHolder {
        public ImageView createTheme, checkedTick, gifImageView, acceptBtn, declineBtn, delete_exchange;
        public TextView create_btn, themeText, createThemeTxt;
        CardView delete_theme;
        RelativeLayout ads1;

        public GetViewHolder(View itemView) {
            super(itemView);
            createTheme = itemView.findViewById(R.id.custom_themes_crete1);
            create_btn = itemView.findViewById(R.id.create_btn1);
            gifImageView = itemView.findViewById(R.id.gifImages1);
            themeText = itemView.findViewById(R.id.themeText1);
            checkedTick = itemView.findViewById(R.id.checkedTick1);
            acceptBtn = itemView.findViewById(R.id.acceptBtn11);
            declineBtn = itemView.findViewById(R.id.rejectBtn11);
            delete_theme = itemView.findViewById(R.id.delete_theme);
            ads1 = itemView.findViewById(R.id.ads1);
            createThemeTxt = itemView.findViewById(R.id.createThemeWork1);
            delete_exchange = itemView.findViewById(R.id.delete_exchange);
        }
    }
}
