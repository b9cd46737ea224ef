/*
 * Gives typed access to the rate_us_dialog layout's checkbox, exit text, rate button and star
 * image, all under a CardView root. inflate creates the tree from that layout and calls bind,
 * which searches for the four ids in turn. bind returns a binding only when all four are present;
 * otherwise it throws a NullPointerException carrying the missing id's resource name. The
 * references are final, so the binding always points at the views of the tree it was built from.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox doNotShow;

  @NonNull
  public final TextView exitRateUs;

  @NonNull
  public final Button rateUs;

  @NonNull
  public final ImageView stars;

  private RateUsDialogBinding(@NonNull CardView rootView, @NonNull CheckBox doNotShow,
      @NonNull TextView exitRateUs, @NonNull Button rateUs, @NonNull ImageView stars) {
    this.rootView = rootView;
    this.doNotShow = doNotShow;
    this.exitRateUs = exitRateUs;
    this.rateUs = rateUs;
    this.stars = stars;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false gives the root layout params from parent
    // without attaching it. The attach happens below.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the throw, with id left at the id
    // that failed.
    missingId: {
      id = R.id.doNotShow;
      CheckBox doNotShow = rootView.findViewById(id);
      if (doNotShow == null) {
        break missingId;
      }

      id = R.id.exitRateUs;
      TextView exitRateUs = rootView.findViewById(id);
      if (exitRateUs == null) {
        break missingId;
      }

      id = R.id.rateUs;
      Button rateUs = rootView.findViewById(id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.stars;
      ImageView stars = rootView.findViewById(id);
      if (stars == null) {
        break missingId;
      }

      // With doNotShow, exitRateUs, rateUs and stars all found, the root is cast to CardView. That
      // cast throws a ClassCastException if the layout root is another type.
      return new RateUsDialogBinding((CardView) rootView, doNotShow, exitRateUs, rateUs, stars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if doNotShow and exitRateUs exist but rateUs does not, id is R.id.rateUs here
    // and stars is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
