/*
 * Binds the success_dialog layout. inflate creates the view tree and hands its root to bind. bind
 * requires importSuccessful, numberOfContacts and viewContact to exist under that root and throws
 * on the first one missing. Otherwise it wraps them, with the CardView root, in final fields.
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

public final class SuccessDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView importSuccessful;

  @NonNull
  public final TextView numberOfContacts;

  @NonNull
  public final Button viewContact;

  private SuccessDialogBinding(@NonNull CardView rootView, @NonNull TextView importSuccessful,
      @NonNull TextView numberOfContacts, @NonNull Button viewContact) {
    this.rootView = rootView;
    this.importSuccessful = importSuccessful;
    this.numberOfContacts = numberOfContacts;
    this.viewContact = viewContact;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * bind receives the inflated root, not the parent. With attachToParent true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order importSuccessful, numberOfContacts, viewContact. If the last two were
   * both absent, the message would name numberOfContacts only.
   */
  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.importSuccessful;
      TextView importSuccessful = rootView.findViewById(id);
      if (importSuccessful == null) {
        break missingId;
      }

      id = R.id.numberOfContacts;
      TextView numberOfContacts = rootView.findViewById(id);
      if (numberOfContacts == null) {
        break missingId;
      }

      id = R.id.viewContact;
      Button viewContact = rootView.findViewById(id);
      if (viewContact == null) {
        break missingId;
      }

      return new SuccessDialogBinding((CardView) rootView, importSuccessful, numberOfContacts,
          viewContact);
    }
    // Reached only through a break, so id is the one whose lookup returned null. A successful bind
    // returns from inside the block before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
