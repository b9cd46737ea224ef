/*
 * Binds the progress_dialog layout. The inflate overloads build its tree and pass the root to
 * bind, which looks up importProgress and pBar and wraps them with the CardView root in an
 * immutable holder. bind throws a NullPointerException naming the first id it cannot find, so a
 * returned binding always has both views.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView importProgress;

  @NonNull
  public final ProgressBar pBar;

  private ProgressDialogBinding(@NonNull CardView rootView, @NonNull TextView importProgress,
      @NonNull ProgressBar pBar) {
    this.rootView = rootView;
    this.importProgress = importProgress;
    this.pBar = pBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.importProgress;
      TextView importProgress = rootView.findViewById(id);
      if (importProgress == null) {
        break missingId;
      }

      // The layout id is p_Bar while the field is named pBar, so the lookup must use the id
      // exactly as it is written in the layout.
      id = R.id.p_Bar;
      ProgressBar pBar = rootView.findViewById(id);
      if (pBar == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a CardView.
      return new ProgressDialogBinding((CardView) rootView, importProgress, pBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
