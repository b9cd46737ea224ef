/*
 * Holds typed references to the button and text view of the try_agian_dialog layout, whose root is
 * a CardView. Both inflate overloads funnel into bind, which looks up the two children in turn and
 * builds the holder only when both exist.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class TryAgianDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView plan;

  private TryAgianDialogBinding(@NonNull CardView rootView, @NonNull Button okBtn,
      @NonNull TextView plan) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.plan = plan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TryAgianDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller decides where it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryAgianDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card itself; adding it to parent
    // afterwards keeps that root for bind.
    View root = inflater.inflate(R.layout.try_agian_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryAgianDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the last looked-up id.
    int id;
    missingId: {
      id = R.id.okBtn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.plan;
      TextView plan = rootView.findViewById(id);
      if (plan == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; rootView must be the CardView root, or the cast
      // throws ClassCastException.
      return new TryAgianDialogBinding((CardView) rootView, okBtn, plan);
    }
    // Turns the int id into its resource name so the exception names the view, such as the plan id
    // when only okBtn was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
