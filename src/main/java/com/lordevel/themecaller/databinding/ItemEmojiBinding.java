/*
 * Binds the item_emoji layout, a CardView whose single required child is an ImageView. The card is
 * exposed twice, as the root and as emojeCardView. bind does the one id lookup and, if it fails,
 * throws with the missing view's resource name.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView emojeCardView;

  @NonNull
  public final ImageView img1;

  private ItemEmojiBinding(@NonNull CardView rootView, @NonNull CardView emojeCardView,
      @NonNull ImageView img1) {
    this.rootView = rootView;
    this.emojeCardView = emojeCardView;
    this.img1 = img1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * emojeCardView is the root itself rather than a looked-up child. bind casts it to CardView
   * before any lookup, so a root of another type fails with ClassCastException before img1 is
   * checked.
   */
  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    CardView emojeCardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      // rootView and emojeCardView refer to the same object, so a change made through either field
      // affects one view.
      return new ItemEmojiBinding((CardView) rootView, emojeCardView, img1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
