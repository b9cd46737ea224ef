/*
 * Binds the spam_number_dialog layout: a CardView root holding one Button and three TextViews.
 * inflate produces the tree and passes its root to bind. bind finds each child by id in a fixed
 * order and throws, naming the first one absent. Otherwise it keeps all four children in final
 * fields, alongside the root returned by getRoot.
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

public final class SpamNumberDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addSpam;

  @NonNull
  public final TextView cancelDialog;

  @NonNull
  public final TextView deleteNumber;

  @NonNull
  public final TextView userName;

  private SpamNumberDialogBinding(@NonNull CardView rootView, @NonNull Button addSpam,
      @NonNull TextView cancelDialog, @NonNull TextView deleteNumber, @NonNull TextView userName) {
    this.rootView = rootView;
    this.addSpam = addSpam;
    this.cancelDialog = cancelDialog;
    this.deleteNumber = deleteNumber;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpamNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done separately from inflate, so bind still receives the CardView root and never
   * the parent. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static SpamNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spam_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpamNumberDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addSpam;
      Button addSpam = rootView.findViewById(id);
      if (addSpam == null) {
        break missingId;
      }

      id = R.id.cancelDialog;
      TextView cancelDialog = rootView.findViewById(id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.deleteNumber;
      TextView deleteNumber = rootView.findViewById(id);
      if (deleteNumber == null) {
        break missingId;
      }

      // The layout id user_name maps to the field userName.
      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a CardView. Any other root type throws ClassCastException here, even when
      // all four children were found.
      return new SpamNumberDialogBinding((CardView) rootView, addSpam, cancelDialog, deleteNumber,
          userName);
    }
    // Builds the message from the first id that was not found, e.g.
    // "com.lordevel.themecaller:id/addSpam" if addSpam is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
