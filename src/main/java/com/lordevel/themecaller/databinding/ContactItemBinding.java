/*
 * Wraps the contact_item layout, a RelativeLayout holding two RoundCorner views, a LinearLayout
 * and two TextViews, in a binding with one final field per view. inflate creates the tree and
 * defers to bind, which resolves all five views before constructing the binding and otherwise
 * throws a NullPointerException with the first missing id's resource name.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.CustomView.RoundCorner;
import com.lordevel.themecaller.R;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under appliedTheme must be a RoundCorner for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundCorner appliedTheme;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final RoundCorner userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNumber;

  private ContactItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundCorner appliedTheme,
      @NonNull LinearLayout lay, @NonNull RoundCorner userImage, @NonNull TextView userName,
      @NonNull TextView userNumber) {
    this.rootView = rootView;
    this.appliedTheme = appliedTheme;
    this.lay = lay;
    this.userImage = userImage;
    this.userName = userName;
    this.userNumber = userNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given, but attaching is left to the addView
    // below so bind receives the layout's own root; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appliedTheme;
      RoundCorner appliedTheme = rootView.findViewById(id);
      if (appliedTheme == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.userImage;
      RoundCorner userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // Layout ids user_name and user_number map to the fields userName and userNumber.
      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_number;
      TextView userNumber = rootView.findViewById(id);
      if (userNumber == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type makes this cast throw.
      return new ContactItemBinding((RelativeLayout) rootView, appliedTheme, lay, userImage,
          userName, userNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
