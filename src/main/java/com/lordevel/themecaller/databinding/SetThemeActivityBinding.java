/*
 * Binds the set_theme_activity layout to a typed holder of its views. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id, stops at the first one that
 * is absent and throws, or else passes every found view to the private constructor. The instance
 * keeps the ConstraintLayout root for getRoot and exposes each child as a final public field.
 * Callers reach views without their own findViewById calls, and a missing id fails once, at bind
 * time, instead of later as a null.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding points at one fixed view tree for its whole life and must be built again if the layout
 * is inflated again.
 */
public final class SetThemeActivityBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it is given to that type; this is the
   * object getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field is set once, through the constructor called by bind. The values are
   * non-null there because bind throws before constructing if any lookup returns null.
   */
  @NonNull
  public final ImageView accept;

  @NonNull
  public final Button acceptSetEmojee;

  @NonNull
  public final ImageView backBtnThumbnail;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final RelativeLayout editBtns;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ImageView gifImage;

  /**
   * The four Guideline fields are bound like the visible views, so removing one from the layout
   * also makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final RelativeLayout lnCallBtn;

  @NonNull
  public final LinearLayout lnDownloading;

  @NonNull
  public final RelativeLayout lnDownloadingBtn;

  @NonNull
  public final LinearLayout lnProfile;

  @NonNull
  public final LinearLayout lnSetContactBtn;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final SwitchCompat mapSwitch;

  @NonNull
  public final SwitchCompat musicSwitch;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final ImageView reject;

  @NonNull
  public final Button rejectSetEmojee;

  @NonNull
  public final ImageView ringImage;

  @NonNull
  public final TextView setToAll;

  @NonNull
  public final CardView setToContacts;

  @NonNull
  public final LinearLayout showMap;

  @NonNull
  public final LinearLayout showMusic;

  @NonNull
  public final ImageView swipe;

  @NonNull
  public final TextView txtAccept;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final VideoView video;

  @NonNull
  public final RelativeLayout watchAdBtn;

  /**
   * Takes one argument per bound view, in the order bind passes them. Adding a view means changing
   * the field list, this parameter list and the bind call together. Several parameters share a
   * type, so a swapped argument would still compile.
   */
  private SetThemeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accept,
      @NonNull Button acceptSetEmojee, @NonNull ImageView backBtnThumbnail, @NonNull CardView card,
      @NonNull FrameLayout containerFrame, @NonNull RelativeLayout editBtns,
      @NonNull ImageView errorImage, @NonNull ImageView gifImage, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ImageView image5, @NonNull RelativeLayout lnCallBtn,
      @NonNull LinearLayout lnDownloading, @NonNull RelativeLayout lnDownloadingBtn,
      @NonNull LinearLayout lnProfile, @NonNull LinearLayout lnSetContactBtn,
      @NonNull ImageView mapImage, @NonNull RelativeLayout mapLayout,
      @NonNull SwitchCompat mapSwitch, @NonNull SwitchCompat musicSwitch, @NonNull ProgressBar pBar,
      @NonNull ImageView reject, @NonNull Button rejectSetEmojee, @NonNull ImageView ringImage,
      @NonNull TextView setToAll, @NonNull CardView setToContacts, @NonNull LinearLayout showMap,
      @NonNull LinearLayout showMusic, @NonNull ImageView swipe, @NonNull TextView txtAccept,
      @NonNull TextView txtReject, @NonNull VideoView video, @NonNull RelativeLayout watchAdBtn) {
    this.rootView = rootView;
    this.accept = accept;
    this.acceptSetEmojee = acceptSetEmojee;
    this.backBtnThumbnail = backBtnThumbnail;
    this.card = card;
    this.containerFrame = containerFrame;
    this.editBtns = editBtns;
    this.errorImage = errorImage;
    this.gifImage = gifImage;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.image5 = image5;
    this.lnCallBtn = lnCallBtn;
    this.lnDownloading = lnDownloading;
    this.lnDownloadingBtn = lnDownloadingBtn;
    this.lnProfile = lnProfile;
    this.lnSetContactBtn = lnSetContactBtn;
    this.mapImage = mapImage;
    this.mapLayout = mapLayout;
    this.mapSwitch = mapSwitch;
    this.musicSwitch = musicSwitch;
    this.pBar = pBar;
    this.reject = reject;
    this.rejectSetEmojee = rejectSetEmojee;
    this.ringImage = ringImage;
    this.setToAll = setToAll;
    this.setToContacts = setToContacts;
    this.showMap = showMap;
    this.showMusic = showMusic;
    this.swipe = swipe;
    this.txtAccept = txtAccept;
    this.txtReject = txtReject;
    this.video = video;
    this.watchAdBtn = watchAdBtn;
  }

  /**
   * Returns the same root instance bind received, so showing it shows exactly the views these
   * fields refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have nothing to resolve against
   * until the caller adds it somewhere.
   */
  @NonNull
  public static SetThemeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate so the root gets LayoutParams from it, but attaching is done
   * by hand afterwards. This way bind always receives the layout's own root, never the parent.
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static SetThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_theme_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the view itself and all its descendants, so the children may sit at any
   * depth. The root itself must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static SetThemeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throwing code. Getting through every check returns
    // from inside the block, so the throw runs only after a failed lookup.
    missingId: {
      // Lookups run in field order. If both accept and card were absent, id would still hold
      // R.id.accept when the block is left, so only the first absent view is reported.
      id = R.id.accept;
      ImageView accept = rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.acceptSetEmojee;
      Button acceptSetEmojee = rootView.findViewById(id);
      if (acceptSetEmojee == null) {
        break missingId;
      }

      id = R.id.backBtnThumbnail;
      ImageView backBtnThumbnail = rootView.findViewById(id);
      if (backBtnThumbnail == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The layout id container_frame differs from the field name containerFrame; bind uses the
      // R.id entry, not the field name.
      id = R.id.container_frame;
      FrameLayout containerFrame = rootView.findViewById(id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.editBtns;
      RelativeLayout editBtns = rootView.findViewById(id);
      if (editBtns == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.gifImage;
      ImageView gifImage = rootView.findViewById(id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.lnCallBtn;
      RelativeLayout lnCallBtn = rootView.findViewById(id);
      if (lnCallBtn == null) {
        break missingId;
      }

      id = R.id.lnDownloading;
      LinearLayout lnDownloading = rootView.findViewById(id);
      if (lnDownloading == null) {
        break missingId;
      }

      id = R.id.lnDownloadingBtn;
      RelativeLayout lnDownloadingBtn = rootView.findViewById(id);
      if (lnDownloadingBtn == null) {
        break missingId;
      }

      id = R.id.lnProfile;
      LinearLayout lnProfile = rootView.findViewById(id);
      if (lnProfile == null) {
        break missingId;
      }

      id = R.id.lnSetContactBtn;
      LinearLayout lnSetContactBtn = rootView.findViewById(id);
      if (lnSetContactBtn == null) {
        break missingId;
      }

      id = R.id.mapImage;
      ImageView mapImage = rootView.findViewById(id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      RelativeLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapSwitch;
      SwitchCompat mapSwitch = rootView.findViewById(id);
      if (mapSwitch == null) {
        break missingId;
      }

      id = R.id.musicSwitch;
      SwitchCompat musicSwitch = rootView.findViewById(id);
      if (musicSwitch == null) {
        break missingId;
      }

      // The layout id is p_Bar while the field is pBar, so searching for the field name will not
      // find the id.
      id = R.id.p_Bar;
      ProgressBar pBar = rootView.findViewById(id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.reject;
      ImageView reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.rejectSetEmojee;
      Button rejectSetEmojee = rootView.findViewById(id);
      if (rejectSetEmojee == null) {
        break missingId;
      }

      id = R.id.ringImage;
      ImageView ringImage = rootView.findViewById(id);
      if (ringImage == null) {
        break missingId;
      }

      id = R.id.setToAll;
      TextView setToAll = rootView.findViewById(id);
      if (setToAll == null) {
        break missingId;
      }

      id = R.id.setToContacts;
      CardView setToContacts = rootView.findViewById(id);
      if (setToContacts == null) {
        break missingId;
      }

      id = R.id.showMap;
      LinearLayout showMap = rootView.findViewById(id);
      if (showMap == null) {
        break missingId;
      }

      id = R.id.showMusic;
      LinearLayout showMusic = rootView.findViewById(id);
      if (showMusic == null) {
        break missingId;
      }

      id = R.id.swipe;
      ImageView swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      TextView txtAccept = rootView.findViewById(id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = rootView.findViewById(id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.watchAdBtn;
      RelativeLayout watchAdBtn = rootView.findViewById(id);
      if (watchAdBtn == null) {
        break missingId;
      }

      // Every local here is non-null, which is what backs the @NonNull promise on all fields. The
      // cast is checked only at runtime and throws ClassCastException for another root type.
      return new SetThemeActivityBinding((ConstraintLayout) rootView, accept, acceptSetEmojee,
          backBtnThumbnail, card, containerFrame, editBtns, errorImage, gifImage, guideline1,
          guideline2, guideline3, guideline4, image5, lnCallBtn, lnDownloading, lnDownloadingBtn,
          lnProfile, lnSetContactBtn, mapImage, mapLayout, mapSwitch, musicSwitch, pBar, reject,
          rejectSetEmojee, ringImage, setToAll, setToContacts, showMap, showMusic, swipe,
          txtAccept, txtReject, video, watchAdBtn);
    }
    // getResourceName gives the full form package:type/entry, e.g.
    // "com.lordevel.themecaller:id/accept", which names the id precisely in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
