/*
 * Resolves the video_item layout, a CardView holding twelve named child views, into one immutable
 * object of typed fields, so code handling one item reads them without repeated lookups.
 * Construction happens only through bind, either directly on an existing root or after one of the
 * inflate overloads creates it. bind walks the twelve ids in a fixed order and builds the object
 * only when every one is found beneath the root. The first gap ends the walk with an exception
 * naming that id.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class VideoItemBinding implements ViewBinding {
  /**
   * Private so callers reach the card root only through getRoot, which returns it as a CardView
   * rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView acceptBtn1;

  @NonNull
  public final RelativeLayout ads1;

  @NonNull
  public final TextView adsTxt;

  @NonNull
  public final ImageView checkedTick;

  @NonNull
  public final ImageView createImages;

  @NonNull
  public final ImageView gifImages;

  @NonNull
  public final LinearLayout lnCallbtns;

  @NonNull
  public final ImageView premiumIcon;

  /**
   * Two progress bars are bound, progressBar and spinner1, each to its own id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rejectBtn1;

  @NonNull
  public final ProgressBar spinner1;

  @NonNull
  public final TextView themeText;

  /**
   * Parameters follow the same order as the lookups in bind, and each is stored unchanged in its
   * field.
   */
  private VideoItemBinding(@NonNull CardView rootView, @NonNull ImageView acceptBtn1,
      @NonNull RelativeLayout ads1, @NonNull TextView adsTxt, @NonNull ImageView checkedTick,
      @NonNull ImageView createImages, @NonNull ImageView gifImages,
      @NonNull LinearLayout lnCallbtns, @NonNull ImageView premiumIcon,
      @NonNull ProgressBar progressBar, @NonNull ImageView rejectBtn1,
      @NonNull ProgressBar spinner1, @NonNull TextView themeText) {
    this.rootView = rootView;
    this.acceptBtn1 = acceptBtn1;
    this.ads1 = ads1;
    this.adsTxt = adsTxt;
    this.checkedTick = checkedTick;
    this.createImages = createImages;
    this.gifImages = gifImages;
    this.lnCallbtns = lnCallbtns;
    this.premiumIcon = premiumIcon;
    this.progressBar = progressBar;
    this.rejectBtn1 = rejectBtn1;
    this.spinner1 = spinner1;
    this.themeText = themeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so inflate returns the card root itself;
    // with true it would return parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the last looked-up id.
    int id;
    missingId: {
      id = R.id.acceptBtn1;
      ImageView acceptBtn1 = rootView.findViewById(id);
      if (acceptBtn1 == null) {
        break missingId;
      }

      id = R.id.ads1;
      RelativeLayout ads1 = rootView.findViewById(id);
      if (ads1 == null) {
        break missingId;
      }

      id = R.id.adsTxt;
      TextView adsTxt = rootView.findViewById(id);
      if (adsTxt == null) {
        break missingId;
      }

      id = R.id.checkedTick;
      ImageView checkedTick = rootView.findViewById(id);
      if (checkedTick == null) {
        break missingId;
      }

      // The id create_images carries an underscore while its field is createImages; the other
      // eleven ids match their field names.
      id = R.id.create_images;
      ImageView createImages = rootView.findViewById(id);
      if (createImages == null) {
        break missingId;
      }

      id = R.id.gifImages;
      ImageView gifImages = rootView.findViewById(id);
      if (gifImages == null) {
        break missingId;
      }

      id = R.id.lnCallbtns;
      LinearLayout lnCallbtns = rootView.findViewById(id);
      if (lnCallbtns == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = rootView.findViewById(id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rejectBtn1;
      ImageView rejectBtn1 = rootView.findViewById(id);
      if (rejectBtn1 == null) {
        break missingId;
      }

      id = R.id.spinner1;
      ProgressBar spinner1 = rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.themeText;
      TextView themeText = rootView.findViewById(id);
      if (themeText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the root must be the layout's
      // CardView, or the cast throws ClassCastException.
      return new VideoItemBinding((CardView) rootView, acceptBtn1, ads1, adsTxt, checkedTick,
          createImages, gifImages, lnCallbtns, premiumIcon, progressBar, rejectBtn1, spinner1,
          themeText);
    }
    // For example, if the first eight views are found but progressBar is not, id holds
    // R.id.progressBar, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
