/*
 * Gathers the nine views of the contact_fragment layout that bind requires, among them an
 * EditText, a ProgressBar and an IndexFastScrollRecyclerView, behind final fields on a
 * RelativeLayout root. inflate creates the tree and passes its root to bind; bind may also be
 * called on a tree inflated elsewhere. Either way bind must find every view or it throws a
 * NullPointerException naming the first missing id, so callers can use the fields without null
 * checks.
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
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class ContactFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised field name matches the view id AddContacts used by the lookup in bind.
   */
  @NonNull
  public final ImageView AddContacts;

  @NonNull
  public final TextView go;

  @NonNull
  public final LinearLayout lnNoContacts;

  @NonNull
  public final TextView lngTxt;

  @NonNull
  public final TextView loadingContacts;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final RelativeLayout searchItemLayout;

  /**
   * Declared with the library's IndexFastScrollRecyclerView type, so the view under
   * themesRecyclerView in the layout must be that class or a subclass; otherwise the assignment of
   * findViewById's generic result fails with ClassCastException.
   */
  @NonNull
  public final IndexFastScrollRecyclerView themesRecyclerView;

  private ContactFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView AddContacts,
      @NonNull TextView go, @NonNull LinearLayout lnNoContacts, @NonNull TextView lngTxt,
      @NonNull TextView loadingContacts, @NonNull ProgressBar progressCircular,
      @NonNull EditText searchBar, @NonNull RelativeLayout searchItemLayout,
      @NonNull IndexFastScrollRecyclerView themesRecyclerView) {
    this.rootView = rootView;
    this.AddContacts = AddContacts;
    this.go = go;
    this.lnNoContacts = lnNoContacts;
    this.lngTxt = lngTxt;
    this.loadingContacts = loadingContacts;
    this.progressCircular = progressCircular;
    this.searchBar = searchBar;
    this.searchItemLayout = searchItemLayout;
    this.themesRecyclerView = themesRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the returned view is the layout
    // root rather than the parent; the optional addView below performs the attach and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine lookups run in order; a null result breaks to the error path with id still holding that
    // view's id, so a missing searchBar is reported even if themesRecyclerView is missing too.
    missingId: {
      id = R.id.AddContacts;
      ImageView AddContacts = rootView.findViewById(id);
      if (AddContacts == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      id = R.id.lnNoContacts;
      LinearLayout lnNoContacts = rootView.findViewById(id);
      if (lnNoContacts == null) {
        break missingId;
      }

      id = R.id.lngTxt;
      TextView lngTxt = rootView.findViewById(id);
      if (lngTxt == null) {
        break missingId;
      }

      id = R.id.loadingContacts;
      TextView loadingContacts = rootView.findViewById(id);
      if (loadingContacts == null) {
        break missingId;
      }

      // The layout id is progress_circular while the field is progressCircular; renaming either
      // side must keep this pairing.
      id = R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.searchBar;
      EditText searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchItemLayout;
      RelativeLayout searchItemLayout = rootView.findViewById(id);
      if (searchItemLayout == null) {
        break missingId;
      }

      id = R.id.themesRecyclerView;
      IndexFastScrollRecyclerView themesRecyclerView = rootView.findViewById(id);
      if (themesRecyclerView == null) {
        break missingId;
      }

      return new ContactFragmentBinding((RelativeLayout) rootView, AddContacts, go, lnNoContacts,
          lngTxt, loadingContacts, progressCircular, searchBar, searchItemLayout, themesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
