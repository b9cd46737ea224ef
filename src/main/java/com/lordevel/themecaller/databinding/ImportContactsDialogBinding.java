/*
 * Wraps the import_contacts_dialog layout, a CardView root holding one Button and two TextViews,
 * in an object with typed fields. Both inflate overloads lead into bind, the only place the
 * children are resolved, so an instance exists only once every required view has been found.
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

public final class ImportContactsDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button importAllContacts;

  @NonNull
  public final TextView importFromList;

  @NonNull
  public final TextView importTxt;

  private ImportContactsDialogBinding(@NonNull CardView rootView, @NonNull Button importAllContacts,
      @NonNull TextView importFromList, @NonNull TextView importTxt) {
    this.rootView = rootView;
    this.importAllContacts = importAllContacts;
    this.importFromList = importFromList;
    this.importTxt = importTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportContactsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportContactsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params from it
    // without adding the view. The manual addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.import_contacts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportContactsDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.importAllContacts;
      Button importAllContacts = rootView.findViewById(id);
      if (importAllContacts == null) {
        break missingId;
      }

      id = R.id.importFromList;
      TextView importFromList = rootView.findViewById(id);
      if (importFromList == null) {
        break missingId;
      }

      id = R.id.importTxt;
      TextView importTxt = rootView.findViewById(id);
      if (importTxt == null) {
        break missingId;
      }

      return new ImportContactsDialogBinding((CardView) rootView, importAllContacts, importFromList,
          importTxt);
    }
    // id still holds the last value assigned before the break, for example R.id.importTxt when
    // only that view is absent, so the message names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
