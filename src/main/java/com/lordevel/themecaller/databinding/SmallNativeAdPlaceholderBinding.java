/*
 * Wraps the small_native_ad_placeholder layout, whose root is itself the FrameLayout exposed as
 * nativeFrag. Because of that, bind does no child lookups; it only checks and casts the root it is
 * given, and inflate feeds it that root the same way as the other bindings.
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

public final class SmallNativeAdPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeFrag;

  private SmallNativeAdPlaceholderBinding(@NonNull FrameLayout rootView,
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
  public static SmallNativeAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_native_ad_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeAdPlaceholderBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no findViewById call dereferences rootView first;
    // without it, a null would pass through both casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nativeFrag and the root are the same object, so getRoot() and nativeFrag refer to one view.
    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout nativeFrag = (FrameLayout) rootView;

    return new SmallNativeAdPlaceholderBinding((FrameLayout) rootView, nativeFrag);
  }
}
