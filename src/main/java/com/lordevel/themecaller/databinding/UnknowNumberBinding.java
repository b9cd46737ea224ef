/*
 * Binds the unknow_number layout, a CardView holding two card children, three image views and one
 * text view, to typed public fields. Callers create the layout through the inflate overloads or
 * pass a ready view to bind. bind checks the six ids in declaration order and stops at the first
 * absent one. An instance therefore exists only with every field non-null, and it never changes
 * after construction.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class UnknowNumberBinding implements ViewBinding {
  /**
   * Same CardView type as btnAddContacts and btnAddSpam, but this is the layout's root, the one
   * getRoot returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView btnAddContacts;

  @NonNull
  public final CardView btnAddSpam;

  @NonNull
  public final ImageView crossSpam;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final TextView unKnowNumber;

  private UnknowNumberBinding(@NonNull CardView rootView, @NonNull CardView btnAddContacts,
      @NonNull CardView btnAddSpam, @NonNull ImageView crossSpam, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull TextView unKnowNumber) {
    this.rootView = rootView;
    this.btnAddContacts = btnAddContacts;
    this.btnAddSpam = btnAddSpam;
    this.crossSpam = crossSpam;
    this.image3 = image3;
    this.image4 = image4;
    this.unKnowNumber = unKnowNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnknowNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnknowNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the layout's own root comes back; when attachToParent
    // is true, that root is added to parent afterwards.
    View root = inflater.inflate(R.layout.unknow_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnknowNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the last looked-up id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters; these two ids use underscores
      // while their fields use camel case, e.g. btn_addContacts becomes btnAddContacts.
      id = R.id.btn_addContacts;
      CardView btnAddContacts = rootView.findViewById(id);
      if (btnAddContacts == null) {
        break missingId;
      }

      id = R.id.btn_addSpam;
      CardView btnAddSpam = rootView.findViewById(id);
      if (btnAddSpam == null) {
        break missingId;
      }

      id = R.id.crossSpam;
      ImageView crossSpam = rootView.findViewById(id);
      if (crossSpam == null) {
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

      id = R.id.unKnowNumber;
      TextView unKnowNumber = rootView.findViewById(id);
      if (unKnowNumber == null) {
        break missingId;
      }

      // Only the layout's CardView root passes this cast; another view type raises
      // ClassCastException.
      return new UnknowNumberBinding((CardView) rootView, btnAddContacts, btnAddSpam, crossSpam,
          image3, image4, unKnowNumber);
    }
    // If image3 is the first id not found, id still holds R.id.image3 from its assignment, so its
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
