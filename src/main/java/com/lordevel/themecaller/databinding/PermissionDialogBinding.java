/*
 * Binds the permission_dialog layout, a ConstraintLayout root with fifteen required children: five
 * TextViews, four ImageViews, one RelativeLayout, two Guidelines and three LinearLayouts. inflate
 * hands the new tree to bind. bind looks each child up in a fixed order and either builds the
 * binding with all of them or throws naming the first id it could not find. Callers get the dialog
 * content through getRoot and reach each child through its public final field.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView PhoneContactMsgTxt;

  @NonNull
  public final TextView PhoneContactTxt;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final RelativeLayout defaultDialerPermission;

  @NonNull
  public final TextView enable1;

  @NonNull
  public final TextView enable2;

  @NonNull
  public final TextView enable3;

  /**
   * Guideline is a ConstraintLayout helper view that positions constraints and draws nothing, yet
   * bind still requires it to be present.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView imageU1;

  @NonNull
  public final ImageView imageU2;

  @NonNull
  public final ImageView imageU3;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay5;

  /**
   * The constructor is private: only bind creates instances, passing the views in field order
   * after each one has been found.
   */
  private PermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView PhoneContactMsgTxt, @NonNull TextView PhoneContactTxt,
      @NonNull ImageView cross, @NonNull RelativeLayout defaultDialerPermission,
      @NonNull TextView enable1, @NonNull TextView enable2, @NonNull TextView enable3,
      @NonNull Guideline guide, @NonNull Guideline guide1, @NonNull ImageView imageU1,
      @NonNull ImageView imageU2, @NonNull ImageView imageU3, @NonNull LinearLayout lay,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lay5) {
    this.rootView = rootView;
    this.PhoneContactMsgTxt = PhoneContactMsgTxt;
    this.PhoneContactTxt = PhoneContactTxt;
    this.cross = cross;
    this.defaultDialerPermission = defaultDialerPermission;
    this.enable1 = enable1;
    this.enable2 = enable2;
    this.enable3 = enable3;
    this.guide = guide;
    this.guide1 = guide1;
    this.imageU1 = imageU1;
    this.imageU2 = imageU2;
    this.imageU3 = imageU3;
    this.lay = lay;
    this.lay1 = lay1;
    this.lay5 = lay5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so layout params fit it. The manual
    // addView below is the only attachment, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. The first miss ends the block, so the
      // views after it are never searched.
      id = R.id.PhoneContactMsgTxt;
      TextView PhoneContactMsgTxt = rootView.findViewById(id);
      if (PhoneContactMsgTxt == null) {
        break missingId;
      }

      id = R.id.PhoneContactTxt;
      TextView PhoneContactTxt = rootView.findViewById(id);
      if (PhoneContactTxt == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = rootView.findViewById(id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.defaultDialerPermission;
      RelativeLayout defaultDialerPermission = rootView.findViewById(id);
      if (defaultDialerPermission == null) {
        break missingId;
      }

      id = R.id.enable1;
      TextView enable1 = rootView.findViewById(id);
      if (enable1 == null) {
        break missingId;
      }

      id = R.id.enable2;
      TextView enable2 = rootView.findViewById(id);
      if (enable2 == null) {
        break missingId;
      }

      id = R.id.enable3;
      TextView enable3 = rootView.findViewById(id);
      if (enable3 == null) {
        break missingId;
      }

      id = R.id.guide;
      // The generic result of findViewById is assigned to Guideline, so a view with this id of
      // another type fails with ClassCastException, not with the missing-id error.
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.imageU1;
      ImageView imageU1 = rootView.findViewById(id);
      if (imageU1 == null) {
        break missingId;
      }

      id = R.id.imageU2;
      ImageView imageU2 = rootView.findViewById(id);
      if (imageU2 == null) {
        break missingId;
      }

      id = R.id.imageU3;
      ImageView imageU3 = rootView.findViewById(id);
      if (imageU3 == null) {
        break missingId;
      }

      // lay, lay1 and lay5 are found by id anywhere in the subtree, so they need not be direct
      // children of the root.
      id = R.id.lay;
      LinearLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay5;
      LinearLayout lay5 = rootView.findViewById(id);
      if (lay5 == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only after all fifteen lookups succeed.
      return new PermissionDialogBinding((ConstraintLayout) rootView, PhoneContactMsgTxt,
          PhoneContactTxt, cross, defaultDialerPermission, enable1, enable2, enable3, guide, guide1,
          imageU1, imageU2, imageU3, lay, lay1, lay5);
    }
    // id holds the id of the failing lookup. For example, with enable2 missing, the five lookups
    // before it passed and id is R.id.enable2, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
