/*
 * Binds the edit_item layout, a RelativeLayout with a CheckBox, a LinearLayout, a TextView and a
 * RoundCorner, into final fields. inflate makes the tree and calls bind; bind finds all four views
 * or throws a NullPointerException carrying the first missing id's resource name, and it casts the
 * root to RelativeLayout.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.CustomView.RoundCorner;
import com.lordevel.themecaller.R;

public final class EditItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundCorner photo;

  private EditItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout lay, @NonNull TextView name, @NonNull RoundCorner photo) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.lay = lay;
    this.name = name;
    this.photo = photo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not the parent, is what bind receives; the addView
    // below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // checkbox, lay, name and photo are checked in that order, and the first null one ends the
    // block with id left at its value.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      RoundCorner photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      return new EditItemBinding((RelativeLayout) rootView, checkbox, lay, name, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
