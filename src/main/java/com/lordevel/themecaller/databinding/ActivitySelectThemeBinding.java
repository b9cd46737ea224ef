/*
 * Binds the activity_select_theme layout's root RelativeLayout and its four children, among them a
 * plain RecyclerView and a Toolbar, into one object with final fields. The inflate overloads
 * produce the root and hand it to bind, which either finds all four by id or throws, naming the
 * missing one.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class ActivitySelectThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyTheme;

  @NonNull
  public final ImageView backButton1;

  @NonNull
  public final RecyclerView selectNewTheme;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySelectThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyTheme, @NonNull ImageView backButton1,
      @NonNull RecyclerView selectNewTheme, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyTheme = applyTheme;
    this.backButton1 = backButton1;
    this.selectNewTheme = selectNewTheme;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the inflated root even when a parent is given;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks follow field order (applyTheme, backButton1, selectNewTheme, then toolbar), so with
    // only selectNewTheme absent the break leaves id at R.id.selectNewTheme.
    missingId: {
      id = R.id.applyTheme;
      TextView applyTheme = rootView.findViewById(id);
      if (applyTheme == null) {
        break missingId;
      }

      id = R.id.backButton1;
      ImageView backButton1 = rootView.findViewById(id);
      if (backButton1 == null) {
        break missingId;
      }

      id = R.id.selectNewTheme;
      RecyclerView selectNewTheme = rootView.findViewById(id);
      if (selectNewTheme == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySelectThemeBinding((RelativeLayout) rootView, applyTheme, backButton1,
          selectNewTheme, toolbar);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the view,
    // for example ending in id/selectNewTheme, instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
