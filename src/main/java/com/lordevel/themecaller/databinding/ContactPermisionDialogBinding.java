/*
 * Binds the single allowContact Button of the contact_permision_dialog layout, whose root is a
 * CardView. inflate builds the tree and calls bind, which returns a binding only if the button is
 * found and otherwise throws a NullPointerException naming its id.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class ContactPermisionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button allowContact;

  private ContactPermisionDialogBinding(@NonNull CardView rootView, @NonNull Button allowContact) {
    this.rootView = rootView;
    this.allowContact = allowContact;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPermisionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPermisionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_permision_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPermisionDialogBinding bind(@NonNull View rootView) {
    // With one lookup, the resource name is resolved inside the failure branch and carried out in
    // missingId rather than tracking a numeric id.
    String missingId;
    missingId: {
      Button allowContact = rootView.findViewById(R.id.allowContact);
      if (allowContact == null) {
        missingId = rootView.getResources().getResourceName(R.id.allowContact);
        break missingId;
      }
      // The root must be a CardView or the cast throws ClassCastException.
      return new ContactPermisionDialogBinding((CardView) rootView, allowContact);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
