/*
 * Holds typed references to the views of the premium_dialog layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each required child by id and stores it in a final field, and
 * it can also be called on a tree inflated elsewhere. Every field is set once in the private
 * constructor, so an instance exists only when all ten views were found. getRoot returns the
 * CardView at the top of that tree.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class PremiumDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it was given to CardView, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelpremiumDialog;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final TextView plan;

  @NonNull
  public final Button premiumDialogBtn;

  @NonNull
  public final RelativeLayout view5;

  @NonNull
  public final RelativeLayout view6;

  @NonNull
  public final RelativeLayout view7;

  private PremiumDialogBinding(@NonNull CardView rootView, @NonNull TextView cancelpremiumDialog,
      @NonNull ImageView image, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image7, @NonNull TextView plan, @NonNull Button premiumDialogBtn,
      @NonNull RelativeLayout view5, @NonNull RelativeLayout view6,
      @NonNull RelativeLayout view7) {
    this.rootView = rootView;
    this.cancelpremiumDialog = cancelpremiumDialog;
    this.image = image;
    this.image3 = image3;
    this.image4 = image4;
    this.image7 = image7;
    this.plan = plan;
    this.premiumDialogBtn = premiumDialogBtn;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's layout_* attributes, because it has
    // no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that match it, but attachment is left
    // false here and done by addView below. When attachToParent is true, parent must not be null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.premium_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id naming
    // that view. Lookups run in field order and stop at the first one that is absent.
    missingId: {
      id = R.id.cancelpremiumDialog;
      // findViewById checks rootView itself and all its descendants. The result is cast to the
      // declared type on assignment, so a view of another class under this id raises a
      // ClassCastException instead of breaking out.
      TextView cancelpremiumDialog = rootView.findViewById(id);
      if (cancelpremiumDialog == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = rootView.findViewById(id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.plan;
      TextView plan = rootView.findViewById(id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.premiumDialogBtn;
      Button premiumDialogBtn = rootView.findViewById(id);
      if (premiumDialogBtn == null) {
        break missingId;
      }

      id = R.id.view5;
      RelativeLayout view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      RelativeLayout view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      RelativeLayout view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      return new PremiumDialogBinding((CardView) rootView, cancelpremiumDialog, image, image3,
          image4, image7, plan, premiumDialogBtn, view5, view6, view7);
    }
    // The message carries the full resource name of the missing id, such as
    // "com.lordevel.themecaller:id/image3".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the first three lookups succeed and image4 is absent, id still holds
    // R.id.image4, and image7 through view7 are never searched. A NullPointerException is thrown
    // rather than a binding with a null field being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
