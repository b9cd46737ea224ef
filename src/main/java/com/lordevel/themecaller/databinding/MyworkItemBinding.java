/*
 * Binds the mywork_item layout, a CardView holding thirteen required views: six ImageViews, four
 * TextViews, a RelativeLayout, a LinearLayout and a nested CardView. inflate creates the tree, and
 * bind resolves each child by id in a fixed order. It stops at the first child that is absent and
 * reports it by resource name. The fields are public and final, so holders work on them directly
 * but cannot reassign them.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class MyworkItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView acceptBtn11;

  @NonNull
  public final RelativeLayout ads1;

  @NonNull
  public final TextView adsTxt;

  @NonNull
  public final ImageView checkedTick1;

  @NonNull
  public final TextView createBtn1;

  @NonNull
  public final TextView createThemeWork1;

  @NonNull
  public final ImageView customThemesCrete1;

  @NonNull
  public final ImageView deleteExchange;

  /**
   * deleteTheme is a nested CardView child, distinct from the CardView root returned by getRoot.
   */
  @NonNull
  public final CardView deleteTheme;

  @NonNull
  public final ImageView gifImages1;

  @NonNull
  public final LinearLayout lnCallbtns1;

  @NonNull
  public final ImageView rejectBtn11;

  @NonNull
  public final TextView themeText1;

  /**
   * The constructor is private: instances come only from bind, which passes views already checked
   * non-null, in the same order as the fields.
   */
  private MyworkItemBinding(@NonNull CardView rootView, @NonNull ImageView acceptBtn11,
      @NonNull RelativeLayout ads1, @NonNull TextView adsTxt, @NonNull ImageView checkedTick1,
      @NonNull TextView createBtn1, @NonNull TextView createThemeWork1,
      @NonNull ImageView customThemesCrete1, @NonNull ImageView deleteExchange,
      @NonNull CardView deleteTheme, @NonNull ImageView gifImages1,
      @NonNull LinearLayout lnCallbtns1, @NonNull ImageView rejectBtn11,
      @NonNull TextView themeText1) {
    this.rootView = rootView;
    this.acceptBtn11 = acceptBtn11;
    this.ads1 = ads1;
    this.adsTxt = adsTxt;
    this.checkedTick1 = checkedTick1;
    this.createBtn1 = createBtn1;
    this.createThemeWork1 = createThemeWork1;
    this.customThemesCrete1 = customThemesCrete1;
    this.deleteExchange = deleteExchange;
    this.deleteTheme = deleteTheme;
    this.gifImages1 = gifImages1;
    this.lnCallbtns1 = lnCallbtns1;
    this.rejectBtn11 = rejectBtn11;
    this.themeText1 = themeText1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params for
    // that parent. The addView below is what attaches the view, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mywork_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyworkItemBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.acceptBtn11;
      ImageView acceptBtn11 = rootView.findViewById(id);
      if (acceptBtn11 == null) {
        break missingId;
      }

      id = R.id.ads1;
      RelativeLayout ads1 = rootView.findViewById(id);
      if (ads1 == null) {
        break missingId;
      }

      id = R.id.adsTxt;
      TextView adsTxt = rootView.findViewById(id);
      if (adsTxt == null) {
        break missingId;
      }

      id = R.id.checkedTick1;
      ImageView checkedTick1 = rootView.findViewById(id);
      if (checkedTick1 == null) {
        break missingId;
      }

      // The layout id create_btn1 maps to the field createBtn1, so a search of the layout for the
      // field name will not find it.
      id = R.id.create_btn1;
      TextView createBtn1 = rootView.findViewById(id);
      if (createBtn1 == null) {
        break missingId;
      }

      id = R.id.createThemeWork1;
      TextView createThemeWork1 = rootView.findViewById(id);
      if (createThemeWork1 == null) {
        break missingId;
      }

      id = R.id.custom_themes_crete1;
      ImageView customThemesCrete1 = rootView.findViewById(id);
      if (customThemesCrete1 == null) {
        break missingId;
      }

      id = R.id.delete_exchange;
      ImageView deleteExchange = rootView.findViewById(id);
      if (deleteExchange == null) {
        break missingId;
      }

      id = R.id.delete_theme;
      // findViewById searches the whole subtree, so delete_theme may sit at any depth under the
      // root, not only as a direct child.
      CardView deleteTheme = rootView.findViewById(id);
      if (deleteTheme == null) {
        break missingId;
      }

      id = R.id.gifImages1;
      ImageView gifImages1 = rootView.findViewById(id);
      if (gifImages1 == null) {
        break missingId;
      }

      id = R.id.lnCallbtns1;
      LinearLayout lnCallbtns1 = rootView.findViewById(id);
      if (lnCallbtns1 == null) {
        break missingId;
      }

      id = R.id.rejectBtn11;
      ImageView rejectBtn11 = rootView.findViewById(id);
      if (rejectBtn11 == null) {
        break missingId;
      }

      id = R.id.themeText1;
      TextView themeText1 = rootView.findViewById(id);
      if (themeText1 == null) {
        break missingId;
      }

      // The cast to CardView runs only after all thirteen lookups pass, so a layout with another
      // root type fails here with ClassCastException instead of a missing-id error.
      return new MyworkItemBinding((CardView) rootView, acceptBtn11, ads1, adsTxt, checkedTick1,
          createBtn1, createThemeWork1, customThemesCrete1, deleteExchange, deleteTheme, gifImages1,
          lnCallbtns1, rejectBtn11, themeText1);
    }
    // id holds the last value assigned before the break. For example, if checkedTick1 is absent,
    // the three earlier lookups passed and id is R.id.checkedTick1, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
