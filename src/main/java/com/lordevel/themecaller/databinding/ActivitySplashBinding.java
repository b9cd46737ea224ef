/*
 * Binds the activity_splash layout, a RelativeLayout root with four TextViews, a LinearLayout and
 * a SpinKitView, to final fields. inflate builds the view tree and passes its root to bind. bind
 * looks up the six ids in order and either returns the filled binding or throws, naming the first
 * absent view.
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

import com.lordevel.themecaller.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Welcome;

  @NonNull
  public final TextView caller;

  @NonNull
  public final LinearLayout lnPrivacy;

  @NonNull
  public final TextView privacyTxt;

  /**
   * SpinKitView comes from the spinkit library; its id is spin_kit, while the field uses the
   * camel-case name spinKit.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView start;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView Welcome,
      @NonNull TextView caller, @NonNull LinearLayout lnPrivacy, @NonNull TextView privacyTxt,
      @NonNull SpinKitView spinKit, @NonNull TextView start) {
    this.rootView = rootView;
    this.Welcome = Welcome;
    this.caller = caller;
    this.lnPrivacy = lnPrivacy;
    this.privacyTxt = privacyTxt;
    this.spinKit = spinKit;
    this.start = start;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the optional addView below then
    // attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If caller and privacyTxt are both missing, the break comes at caller, the earlier check, so
    // only caller is named in the exception.
    missingId: {
      id = R.id.Welcome;
      TextView Welcome = rootView.findViewById(id);
      if (Welcome == null) {
        break missingId;
      }

      id = R.id.caller;
      TextView caller = rootView.findViewById(id);
      if (caller == null) {
        break missingId;
      }

      id = R.id.lnPrivacy;
      LinearLayout lnPrivacy = rootView.findViewById(id);
      if (lnPrivacy == null) {
        break missingId;
      }

      id = R.id.privacyTxt;
      TextView privacyTxt = rootView.findViewById(id);
      if (privacyTxt == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, Welcome, caller, lnPrivacy,
          privacyTxt, spinKit, start);
    }
    // The message joins the fixed prefix with the id's full resource name, for example ending in
    // id/spin_kit, so the exception points at the layout id rather than the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
