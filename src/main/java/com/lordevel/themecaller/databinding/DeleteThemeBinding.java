/*
 * Exposes the five views of the delete_theme layout, four TextViews and an ImageView, as final
 * fields over a CardView root. inflate creates the tree and hands it to bind, which looks up each
 * view in turn and throws a NullPointerException naming the first absent id; only a complete set
 * produces a binding.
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

public final class DeleteThemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelTheme;

  @NonNull
  public final ImageView changeIcon;

  @NonNull
  public final TextView deleteTheme;

  @NonNull
  public final TextView mainTxt;

  @NonNull
  public final TextView subtxt;

  /**
   * Private and called only from bind, so every field is non-null by the time a caller sees the
   * binding.
   */
  private DeleteThemeBinding(@NonNull CardView rootView, @NonNull TextView cancelTheme,
      @NonNull ImageView changeIcon, @NonNull TextView deleteTheme, @NonNull TextView mainTxt,
      @NonNull TextView subtxt) {
    this.rootView = rootView;
    this.cancelTheme = cancelTheme;
    this.changeIcon = changeIcon;
    this.deleteTheme = deleteTheme;
    this.mainTxt = mainTxt;
    this.subtxt = subtxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching waits for addView so bind gets the
    // layout root. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.delete_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order decides the report: if cancelTheme exists but both mainTxt and subtxt are missing, id
    // holds mainTxt when the block is left.
    missingId: {
      id = R.id.cancelTheme;
      TextView cancelTheme = rootView.findViewById(id);
      if (cancelTheme == null) {
        break missingId;
      }

      id = R.id.changeIcon;
      ImageView changeIcon = rootView.findViewById(id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.deleteTheme;
      TextView deleteTheme = rootView.findViewById(id);
      if (deleteTheme == null) {
        break missingId;
      }

      id = R.id.mainTxt;
      TextView mainTxt = rootView.findViewById(id);
      if (mainTxt == null) {
        break missingId;
      }

      id = R.id.subtxt;
      TextView subtxt = rootView.findViewById(id);
      if (subtxt == null) {
        break missingId;
      }

      return new DeleteThemeBinding((CardView) rootView, cancelTheme, changeIcon, deleteTheme,
          mainTxt, subtxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
