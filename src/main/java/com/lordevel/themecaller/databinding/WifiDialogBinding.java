/*
 * Gives typed access to the single button of the wifi_dialog layout, whose root is a CardView. The
 * inflate overloads create the layout and pass its root to bind, which finds connectWifi and wraps
 * both views, or throws if the button id is absent.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class WifiDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button connectWifi;

  private WifiDialogBinding(@NonNull CardView rootView, @NonNull Button connectWifi) {
    this.rootView = rootView;
    this.connectWifi = connectWifi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card root; when attachToParent is true, that
    // root is then added to parent by hand.
    View root = inflater.inflate(R.layout.wifi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the last looked-up id.
    int id;
    missingId: {
      id = R.id.connectWifi;
      Button connectWifi = rootView.findViewById(id);
      if (connectWifi == null) {
        break missingId;
      }

      // Only a CardView root passes this cast; any other view type throws ClassCastException.
      return new WifiDialogBinding((CardView) rootView, connectWifi);
    }
    // With only one lookup, id can hold nothing but R.id.connectWifi here, so that is always the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
