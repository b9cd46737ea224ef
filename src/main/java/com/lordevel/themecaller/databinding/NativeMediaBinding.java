/*
 * Binds the native_media layout, whose root is a Google Mobile Ads NativeAdView, to its headline,
 * body, call-to-action Button, app icon, MediaView and two LinearLayouts. bind checks seven
 * children by id in order and also exposes the root itself as adView. Fields are set only once all
 * lookups pass, so callers can use every one without null checks.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeMediaBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBodyMedia;

  @NonNull
  public final Button adCallToActionMedia;

  @NonNull
  public final TextView adHeadlineMedia;

  @NonNull
  public final MediaView adMediaFirst;

  /**
   * adView is the same object as the root, not a separate child view.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final LinearLayout loadingThree;

  @NonNull
  public final LinearLayout loadingTwo;

  @NonNull
  public final ImageView mediaAdAppIcon;

  private NativeMediaBinding(@NonNull NativeAdView rootView, @NonNull TextView adBodyMedia,
      @NonNull Button adCallToActionMedia, @NonNull TextView adHeadlineMedia,
      @NonNull MediaView adMediaFirst, @NonNull NativeAdView adView,
      @NonNull LinearLayout loadingThree, @NonNull LinearLayout loadingTwo,
      @NonNull ImageView mediaAdAppIcon) {
    this.rootView = rootView;
    this.adBodyMedia = adBodyMedia;
    this.adCallToActionMedia = adCallToActionMedia;
    this.adHeadlineMedia = adHeadlineMedia;
    this.adMediaFirst = adMediaFirst;
    this.adView = adView;
    this.loadingThree = loadingThree;
    this.loadingTwo = loadingTwo;
    this.mediaAdAppIcon = mediaAdAppIcon;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets layout params fitted to that
    // parent. attachToParent set to true requires a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.native_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMediaBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.ad_body_media;
      TextView adBodyMedia = rootView.findViewById(id);
      if (adBodyMedia == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_media;
      Button adCallToActionMedia = rootView.findViewById(id);
      if (adCallToActionMedia == null) {
        break missingId;
      }

      id = R.id.ad_headline_media;
      TextView adHeadlineMedia = rootView.findViewById(id);
      if (adHeadlineMedia == null) {
        break missingId;
      }

      id = R.id.ad_media_first;
      // The result is assigned to the Mobile Ads MediaView type, so a plain View carrying this id
      // in the layout would fail here with ClassCastException.
      MediaView adMediaFirst = rootView.findViewById(id);
      if (adMediaFirst == null) {
        break missingId;
      }

      // adView needs no lookup. This cast of the root runs after the first four children are
      // found, so a root that is not a NativeAdView fails here with ClassCastException before
      // loadingThree is checked.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.loadingThree;
      LinearLayout loadingThree = rootView.findViewById(id);
      if (loadingThree == null) {
        break missingId;
      }

      id = R.id.loadingTwo;
      LinearLayout loadingTwo = rootView.findViewById(id);
      if (loadingTwo == null) {
        break missingId;
      }

      id = R.id.media_ad_app_icon;
      ImageView mediaAdAppIcon = rootView.findViewById(id);
      if (mediaAdAppIcon == null) {
        break missingId;
      }

      return new NativeMediaBinding((NativeAdView) rootView, adBodyMedia, adCallToActionMedia,
          adHeadlineMedia, adMediaFirst, adView, loadingThree, loadingTwo, mediaAdAppIcon);
    }
    // id is the last value tried before the break. For example, it is R.id.loadingTwo when the
    // five lookups before it passed and that one failed; getResourceName renders it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
