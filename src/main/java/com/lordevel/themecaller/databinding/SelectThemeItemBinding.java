/*
 * Binds one select_theme_item row to its theme label, RoundCorner view, inner layout, preview text
 * and radio button. inflate builds the row from that layout and passes the root to bind, which
 * finds each of the five views in turn. bind builds the binding only if all five exist and
 * otherwise throws a NullPointerException naming the first missing id. The root is a LinearLayout
 * rather than a CardView, so getRoot and the cast in bind use that type.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.CustomView.RoundCorner;
import com.lordevel.themecaller.R;

public final class SelectThemeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ThemeTxt;

  /**
   * RoundCorner comes from this app's CustomView package. bind casts the found view to it on
   * assignment, so a view of a different class under callerTheme raises a ClassCastException.
   */
  @NonNull
  public final RoundCorner callerTheme;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final TextView previewTheme;

  @NonNull
  public final RadioButton radioButton;

  private SelectThemeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ThemeTxt,
      @NonNull RoundCorner callerTheme, @NonNull LinearLayout lay,
      @NonNull TextView previewTheme, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.ThemeTxt = ThemeTxt;
    this.callerTheme = callerTheme;
    this.lay = lay;
    this.previewTheme = previewTheme;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Passing attachToParent false returns a detached
    // row, while true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.select_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectThemeItemBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order. The first one that returns null breaks out with id still
    // set to its id.
    missingId: {
      id = R.id.ThemeTxt;
      TextView ThemeTxt = rootView.findViewById(id);
      if (ThemeTxt == null) {
        break missingId;
      }

      id = R.id.callerTheme;
      RoundCorner callerTheme = rootView.findViewById(id);
      if (callerTheme == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.previewTheme;
      TextView previewTheme = rootView.findViewById(id);
      if (previewTheme == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if the layout's root is another
      // type.
      return new SelectThemeItemBinding((LinearLayout) rootView, ThemeTxt, callerTheme, lay,
          previewTheme, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ThemeTxt and callerTheme are found but lay is missing, the message names the
    // lay id, and previewTheme and radioButton are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
