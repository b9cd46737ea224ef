/*
 * Binds the fragment_my_work layout, a RelativeLayout root with one RecyclerView under
 * createCustomTheme. inflate builds the tree and calls bind, which returns a binding when that
 * RecyclerView is present and otherwise throws a NullPointerException naming its id.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class FragmentMyWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView createCustomTheme;

  private FragmentMyWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView createCustomTheme) {
    this.rootView = rootView;
    this.createCustomTheme = createCustomTheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; addView below attaches when attachToParent is
    // true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWorkBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      RecyclerView createCustomTheme = rootView.findViewById(R.id.createCustomTheme);
      if (createCustomTheme == null) {
        // Only one view is looked up, so the name is resolved here and passed out through
        // missingId.
        missingId = rootView.getResources().getResourceName(R.id.createCustomTheme);
        break missingId;
      }
      // The root must be a RelativeLayout or this cast throws.
      return new FragmentMyWorkBinding((RelativeLayout) rootView, createCustomTheme);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
