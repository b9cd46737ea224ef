/*
 * Wraps the reward_ads_dialog layout, whose CardView root holds two TextViews and a button. The
 * inflate overloads create the tree and delegate to bind. bind resolves cancelRewardedAdsDialog,
 * plan and seeRewardedAds in that order. It either returns a binding holding all three or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class RewardAdsDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelRewardedAdsDialog;

  /**
   * The id name plan is also looked up by PremiumDialogBinding. Each binding searches only the
   * tree it is given, so the two lookups do not collide.
   */
  @NonNull
  public final TextView plan;

  @NonNull
  public final Button seeRewardedAds;

  private RewardAdsDialogBinding(@NonNull CardView rootView,
      @NonNull TextView cancelRewardedAdsDialog, @NonNull TextView plan,
      @NonNull Button seeRewardedAds) {
    this.rootView = rootView;
    this.cancelRewardedAdsDialog = cancelRewardedAdsDialog;
    this.plan = plan;
    this.seeRewardedAds = seeRewardedAds;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, or addView throws. With it false, the
    // root is returned unattached.
    View root = inflater.inflate(R.layout.reward_ads_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAdsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so when the block is left early, id identifies the view that
    // was missing.
    missingId: {
      id = R.id.cancelRewardedAdsDialog;
      TextView cancelRewardedAdsDialog = rootView.findViewById(id);
      if (cancelRewardedAdsDialog == null) {
        break missingId;
      }

      id = R.id.plan;
      TextView plan = rootView.findViewById(id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.seeRewardedAds;
      Button seeRewardedAds = rootView.findViewById(id);
      if (seeRewardedAds == null) {
        break missingId;
      }

      // Every lookup has succeeded here. Casting the root to CardView throws a ClassCastException
      // if the layout root is another type.
      return new RewardAdsDialogBinding((CardView) rootView, cancelRewardedAdsDialog, plan,
          seeRewardedAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
