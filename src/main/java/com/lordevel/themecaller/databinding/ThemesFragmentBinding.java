/*
 * Wraps the themes_fragment layout so callers reach its five child views through typed fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated view to bind. Both paths end in bind, which
 * resolves every child once and builds an immutable holder. The root must be a RelativeLayout, and
 * every listed id must exist under it, or bind throws before any instance is created.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class ThemesFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows ViewBinding's plain
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTxt;

  @NonNull
  public final LinearLayout lnPermission;

  @NonNull
  public final TextView noWifiTxt;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView themesRecyclerView;

  private ThemesFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogTxt,
      @NonNull LinearLayout lnPermission, @NonNull TextView noWifiTxt,
      @NonNull ProgressBar progressBar1, @NonNull RecyclerView themesRecyclerView) {
    this.rootView = rootView;
    this.dialogTxt = dialogTxt;
    this.lnPermission = lnPermission;
    this.noWifiTxt = noWifiTxt;
    this.progressBar1 = progressBar1;
    this.themesRecyclerView = themesRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attaching yields a detached root with no parent-derived layout
    // parameters; the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root and not the
    // parent; the parent, when given, only supplies layout parameters, and attaching is done by
    // the next step.
    View root = inflater.inflate(R.layout.themes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the last looked-up id.
    int id;
    missingId: {
      id = R.id.dialogTxt;
      TextView dialogTxt = rootView.findViewById(id);
      if (dialogTxt == null) {
        break missingId;
      }

      id = R.id.lnPermission;
      LinearLayout lnPermission = rootView.findViewById(id);
      if (lnPermission == null) {
        break missingId;
      }

      id = R.id.noWifiTxt;
      TextView noWifiTxt = rootView.findViewById(id);
      if (noWifiTxt == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.themesRecyclerView;
      RecyclerView themesRecyclerView = rootView.findViewById(id);
      if (themesRecyclerView == null) {
        break missingId;
      }

      // The cast succeeds only when the view handed to bind is this layout's RelativeLayout root;
      // any other view type throws ClassCastException.
      return new ThemesFragmentBinding((RelativeLayout) rootView, dialogTxt, lnPermission,
          noWifiTxt, progressBar1, themesRecyclerView);
    }
    // If dialogTxt and lnPermission are found but noWifiTxt is not, id still holds R.id.noWifiTxt,
    // and its full resource name is the one placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
