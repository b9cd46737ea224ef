/*
 * Binds the call_service layout, rooted in a ConstraintLayout, to fifteen final fields. These span
 * image and text views, a frame, two Guidelines, a CardView, a RelativeLayout, two LinearLayouts,
 * a MapView, a RoundCorner and a VideoView. Both inflate overloads finish in bind, which runs
 * fifteen id lookups in a fixed order, throws naming the first view not found, and otherwise
 * returns one binding. The binding only stores these views; it calls no lifecycle or playback
 * methods on the MapView or VideoView.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.CustomView.RoundCorner;
import com.lordevel.themecaller.R;
import com.google.android.gms.maps.MapView;

public final class CallServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accept1;

  @NonNull
  public final TextView address;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ImageView decline1;

  /**
   * Guidelines are views inside the ConstraintLayout, so bind finds them by id like any other
   * child and fails if the layout drops one.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final CardView isMapShow;

  @NonNull
  public final RelativeLayout lnCallBtn;

  @NonNull
  public final LinearLayout lnProfile;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView name1;

  @NonNull
  public final LinearLayout noWifi;

  @NonNull
  public final TextView number1;

  /**
   * Declared as RoundCorner, so the view under R.id.userPhoto1 must be of that type, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RoundCorner userPhoto1;

  @NonNull
  public final VideoView videoView;

  /**
   * Private; the sixteen arguments, root first, arrive from bind in the same order as the fields.
   */
  private CallServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accept1,
      @NonNull TextView address, @NonNull FrameLayout containerFrame, @NonNull ImageView decline1,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull CardView isMapShow,
      @NonNull RelativeLayout lnCallBtn, @NonNull LinearLayout lnProfile, @NonNull MapView map,
      @NonNull TextView name1, @NonNull LinearLayout noWifi, @NonNull TextView number1,
      @NonNull RoundCorner userPhoto1, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.accept1 = accept1;
    this.address = address;
    this.containerFrame = containerFrame;
    this.decline1 = decline1;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.isMapShow = isMapShow;
    this.lnCallBtn = lnCallBtn;
    this.lnProfile = lnProfile;
    this.map = map;
    this.name1 = name1;
    this.noWifi = noWifi;
    this.number1 = number1;
    this.userPhoto1 = userPhoto1;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no parent layout params and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the ConstraintLayout root, not the
    // parent; the parent, if given, only shapes the root's layout params before the optional
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.call_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup searches the root's tree from the top, and id is updated before each one; with
    // every view present except videoView, the fourteen earlier checks pass and the break leaves
    // id at R.id.videoView, the last one checked.
    missingId: {
      id = R.id.accept1;
      ImageView accept1 = rootView.findViewById(id);
      if (accept1 == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.container_frame;
      FrameLayout containerFrame = rootView.findViewById(id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.decline1;
      ImageView decline1 = rootView.findViewById(id);
      if (decline1 == null) {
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

      id = R.id.isMapShow;
      CardView isMapShow = rootView.findViewById(id);
      if (isMapShow == null) {
        break missingId;
      }

      id = R.id.lnCallBtn;
      RelativeLayout lnCallBtn = rootView.findViewById(id);
      if (lnCallBtn == null) {
        break missingId;
      }

      id = R.id.lnProfile;
      LinearLayout lnProfile = rootView.findViewById(id);
      if (lnProfile == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.noWifi;
      LinearLayout noWifi = rootView.findViewById(id);
      if (noWifi == null) {
        break missingId;
      }

      id = R.id.number1;
      TextView number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.userPhoto1;
      RoundCorner userPhoto1 = rootView.findViewById(id);
      if (userPhoto1 == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all fifteen views were found; the cast throws ClassCastException unless
      // the bound view is a ConstraintLayout.
      return new CallServiceBinding((ConstraintLayout) rootView, accept1, address, containerFrame,
          decline1, guideline3, guideline4, isMapShow, lnCallBtn, lnProfile, map, name1, noWifi,
          number1, userPhoto1, videoView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads as
    // the prefix followed by a name ending in, for example, id/container_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
