/*
 * Lists themes with one radio button per row for choosing a theme for the contact in contactNum.
 * On binds before any pick, the row whose image URI equals ImageUri, ignoring case, is checked.
 * Checking a row that has a video id records it in checkedItem and the New_Theme_ID preference,
 * reports 1 through IsChecked, and unchecks the previous radio held in lastCheckedRB. A row
 * without a video id is unchecked again and the download dialog is shown instead. The preview
 * label opens SetTheme in preview mode.
 */
package com.lordevel.themecaller.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lordevel.themecaller.CustomView.RoundCorner;
import com.lordevel.themecaller.Interface.IsChecked;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.Dialogs;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.activity.SetTheme;

import java.util.ArrayList;

public class SelectThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public IsChecked isInterface;
    public Context myContext;
    public ArrayList<ImageModal> imageModals = new ArrayList<>();
    /**
     * Holds -1 until a row with a video id is checked here, then the index of the last such row.
     */
    int checkedItem = -1;
    public String contactNum;
    Activity activity;
    /**
     * Rows are separate views, so single choice is kept by hand: this holds the radio checked
     * last, which is unchecked when another is picked.
     */
    private RadioButton lastCheckedRB = null;
    public String ImageUri;

    /**
     * activity is passed to the download dialog; context is used for Glide, preferences and
     * starting SetTheme.
     */
    public SelectThemeAdapter(Activity activity, String uri, Context context, String contact, ArrayList<ImageModal> modals, IsChecked isChecked) {
        myContext = context;
        imageModals = modals;
        isInterface = isChecked;
        contactNum = contact;
        ImageUri = uri;
        this.activity = activity;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GetViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.select_theme_item, parent, false));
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so each holder is rebound only at the index it was
        // made for.
        return position;
    }

    private void bindData(@NonNull RecyclerView.ViewHolder holder, final int i) {
        final GetViewHolder getViewHolder = (GetViewHolder) holder;
        final ImageModal imageModal = imageModals.get(i);

        // Labels count from 1, so index 0 reads Theme 1.
        getViewHolder.themeText.setText("Theme " + (i + 1));

        // Both callbacks return false, so Glide still places the image or handles the failure
        // itself.
        Glide.with(myContext)
                .load(imageModals.get(i).getImageUri())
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
                .into(getViewHolder.callerTheme);

        // Once a theme has been picked here, a rebind does not check the assigned row again.
        if(checkedItem == -1 && imageModals.get(i).getImageUri().equalsIgnoreCase(ImageUri)){
            getViewHolder.radioButton.setChecked(true);
            lastCheckedRB = getViewHolder.radioButton;
        }

        getViewHolder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A row counts as usable only when its video id is non-null. Example: checking a
                // row with a video id stores its URI and reports 1; checking one without a video
                // id unchecks it and opens downloadTheme with the contact number and theme id.
                if (isChecked && imageModals.get(i).getVideoId() != null) {
                    checkedItem = i;
                    Preferences.setStringVal(myContext, "New_Theme_ID", imageModals.get(i).getImageUri());
                    isInterface.onCheckedCountChanged(1);
                } else {
                    buttonView.setChecked(false);
                    if (imageModals.get(i).getVideoId() == null) {
                        Dialogs.INSTANCE.downloadTheme(activity, myContext, contactNum, imageModals.get(i).getId());
                    }
                }
                // Unchecks the previous radio, if one was recorded, and records this one.
                if (imageModals.get(i).getVideoId() != null) {
                    if (lastCheckedRB != null) {
                        // The old radio unchecked here re-enters this listener with isChecked
                        // false. That pass only records it again, and the assignment below then
                        // records the new one.
                        lastCheckedRB.setChecked(false);
                    }
                    lastCheckedRB = (RadioButton) buttonView;
                }
            }
        });

        getViewHolder.previewTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike MyWorkAdapter's open path, no image URI is passed; SetTheme gets
                // previewTheme true, the id under primaryKey and the isCustom flag.
                Intent intent = new Intent(myContext, SetTheme.class);
                intent.putExtra("previewTheme", true);
                intent.putExtra("primaryKey", imageModal.getId());
                intent.putExtra("isCustom", imageModal.isCustom());
                myContext.startActivity(intent);
            }
        });
    }

    /**
     * Holds the four views of one select_theme_item row, looked up once when the row is inflated.
     */
    public static class GetViewHolder extends RecyclerView.ViewHolder {

        public RoundCorner callerTheme;
        public TextView previewTheme;
        public RadioButton radioButton;
        public TextView themeText;

        public GetViewHolder(View itemView) {
            super(itemView);
            callerTheme = itemView.findViewById(R.id.callerTheme);
            themeText = itemView.findViewById(R.id.ThemeTxt);
            previewTheme = itemView.findViewById(R.id.previewTheme);
            radioButton = itemView.findViewById(R.id.radioButton);
        }
    }
}
