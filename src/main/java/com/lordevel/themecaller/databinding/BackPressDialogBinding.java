/*
 * Binds the back_press_dialog layout, whose root is a ConstraintLayout, to three Buttons and two
 * LinearLayouts held in final fields. bind, reached directly or through either inflate overload,
 * checks each id and throws on the first one missing, so a returned instance has all five set.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class BackPressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final LinearLayout lay;

  /**
   * Private constructor; bind is the only caller, passing views it has already found to be
   * non-null.
   */
  private BackPressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnCancel, @NonNull Button btnExit,
      @NonNull Button btnRate, @NonNull LinearLayout lay) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.btnRate = btnRate;
    this.lay = lay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackPressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackPressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for that parent but still returns the
    // root itself, which bind requires; adding to the parent happens next and fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.back_press_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackPressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids with underscores map to camel-case fields, for example btn_cancel to btnCancel; lookups
    // follow the order bottom_layout, btn_cancel, btn_exit, btn_rate, lay.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      Button btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the bound view is another type.
      return new BackPressDialogBinding((ConstraintLayout) rootView, bottomLayout, btnCancel,
          btnExit, btnRate, lay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
