/*
 * Binds the large_media_placeholder layout, whose FrameLayout root is also its only exposed view,
 * nativeFrag. No child lookup happens, so bind cannot fail on a missing id; it fails only on a
 * null root or a root that is not a FrameLayout.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class LargeMediaPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeFrag;

  private LargeMediaPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeFrag) {
    this.rootView = rootView;
    this.nativeFrag = nativeFrag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeMediaPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeMediaPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.large_media_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeMediaPlaceholderBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before either cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nativeFrag aliases the root: both fields point to the same FrameLayout instance, so there is
    // no separate child to find.
    FrameLayout nativeFrag = (FrameLayout) rootView;

    return new LargeMediaPlaceholderBinding((FrameLayout) rootView, nativeFrag);
  }
}
