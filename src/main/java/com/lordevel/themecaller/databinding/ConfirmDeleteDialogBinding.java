/*
 * Binds the confirm_delete_dialog layout, a CardView root holding the cancelDelete TextView and
 * the confirmDelete Button, into final fields. inflate builds the tree and hands it to bind, which
 * finds both children and throws a NullPointerException naming the first one absent.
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

public final class ConfirmDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelDelete;

  @NonNull
  public final Button confirmDelete;

  private ConfirmDeleteDialogBinding(@NonNull CardView rootView, @NonNull TextView cancelDelete,
      @NonNull Button confirmDelete) {
    this.rootView = rootView;
    this.cancelDelete = cancelDelete;
    this.confirmDelete = confirmDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDeleteDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // cancelDelete is checked first, so if both children are missing the error names cancelDelete.
    missingId: {
      id = R.id.cancelDelete;
      TextView cancelDelete = rootView.findViewById(id);
      if (cancelDelete == null) {
        break missingId;
      }

      id = R.id.confirmDelete;
      Button confirmDelete = rootView.findViewById(id);
      if (confirmDelete == null) {
        break missingId;
      }

      // Casting assumes the layout root is a CardView; a different root throws ClassCastException.
      return new ConfirmDeleteDialogBinding((CardView) rootView, cancelDelete, confirmDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
