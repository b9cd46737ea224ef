/*
 * Binds the views of the activity_select_contact_theme_contacts layout to typed final fields, so
 * callers can reach the root RelativeLayout and its eleven named children without looking them up
 * themselves. Both inflate overloads end in bind. bind finds each required view by id under the
 * root, throws on the first one it cannot find, and otherwise builds the single instance that
 * holds them all. References are set once in the constructor and never change.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class ActivitySelectContactThemeContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final ImageView backButton;

  /**
   * Declared as the IndexFastScrollRecyclerView class, so the view under R.id.editRecyclerView
   * must be of that type or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final IndexFastScrollRecyclerView editRecyclerView;

  @NonNull
  public final TextView importContacts1;

  @NonNull
  public final LinearLayout lnNoContacts1;

  @NonNull
  public final TextView lngTxt1;

  @NonNull
  public final TextView loadingContacts;

  @NonNull
  public final ProgressBar progressCircular1;

  @NonNull
  public final EditText searchBar1;

  @NonNull
  public final RelativeLayout searchItem1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private ActivitySelectContactThemeContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView apply, @NonNull ImageView backButton,
      @NonNull IndexFastScrollRecyclerView editRecyclerView, @NonNull TextView importContacts1,
      @NonNull LinearLayout lnNoContacts1, @NonNull TextView lngTxt1,
      @NonNull TextView loadingContacts, @NonNull ProgressBar progressCircular1,
      @NonNull EditText searchBar1, @NonNull RelativeLayout searchItem1,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apply = apply;
    this.backButton = backButton;
    this.editRecyclerView = editRecyclerView;
    this.importContacts1 = importContacts1;
    this.lnNoContacts1 = lnNoContacts1;
    this.lngTxt1 = lngTxt1;
    this.loadingContacts = loadingContacts;
    this.progressCircular1 = progressCircular1;
    this.searchBar1 = searchBar1;
    this.searchItem1 = searchItem1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContactThemeContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactThemeContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root, which
    // bind expects, instead of the parent; passing parent still lets the inflater build fitting
    // layout params.
    View root = inflater.inflate(R.layout.activity_select_contact_theme_contacts, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; with attachToParent true the parent must not be null, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContactThemeContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and id is written before each one, so when several views are
    // missing only the first in this order is reported; if apply is found but backButton is not,
    // the break leaves id equal to R.id.backButton.
    missingId: {
      id = R.id.apply;
      TextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.editRecyclerView;
      IndexFastScrollRecyclerView editRecyclerView = rootView.findViewById(id);
      if (editRecyclerView == null) {
        break missingId;
      }

      id = R.id.importContacts1;
      TextView importContacts1 = rootView.findViewById(id);
      if (importContacts1 == null) {
        break missingId;
      }

      id = R.id.lnNoContacts1;
      LinearLayout lnNoContacts1 = rootView.findViewById(id);
      if (lnNoContacts1 == null) {
        break missingId;
      }

      id = R.id.lngTxt1;
      TextView lngTxt1 = rootView.findViewById(id);
      if (lngTxt1 == null) {
        break missingId;
      }

      id = R.id.loadingContacts;
      TextView loadingContacts = rootView.findViewById(id);
      if (loadingContacts == null) {
        break missingId;
      }

      id = R.id.progress_circular1;
      ProgressBar progressCircular1 = rootView.findViewById(id);
      if (progressCircular1 == null) {
        break missingId;
      }

      id = R.id.searchBar1;
      EditText searchBar1 = rootView.findViewById(id);
      if (searchBar1 == null) {
        break missingId;
      }

      id = R.id.searchItem1;
      RelativeLayout searchItem1 = rootView.findViewById(id);
      if (searchItem1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed in is itself a RelativeLayout.
      return new ActivitySelectContactThemeContactsBinding((RelativeLayout) rootView, apply,
          backButton, editRecyclerView, importContacts1, lnNoContacts1, lngTxt1, loadingContacts,
          progressCircular1, searchBar1, searchItem1, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
