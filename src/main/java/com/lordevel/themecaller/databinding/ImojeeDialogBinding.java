/*
 * Collects the eight views of the imojee_dialog layout that bind requires, a CardView, two
 * ImageViews, a RecyclerView, a LinearLayout, two RelativeLayouts and a TextView, as final fields
 * over a CardView root. inflate builds the tree and passes its root to bind; bind may also wrap a
 * tree inflated elsewhere. bind finds every view in a fixed order and throws a
 * NullPointerException with the first absent id's resource name, so a binding never exists with a
 * null field.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class ImojeeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cross;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image31;

  @NonNull
  public final RecyclerView imojeeRC;

  @NonNull
  public final LinearLayout ln11;

  @NonNull
  public final RelativeLayout randomEmoji;

  @NonNull
  public final RelativeLayout removeEmoji;

  @NonNull
  public final TextView txt;

  private ImojeeDialogBinding(@NonNull CardView rootView, @NonNull CardView cross,
      @NonNull ImageView image3, @NonNull ImageView image31, @NonNull RecyclerView imojeeRC,
      @NonNull LinearLayout ln11, @NonNull RelativeLayout randomEmoji,
      @NonNull RelativeLayout removeEmoji, @NonNull TextView txt) {
    this.rootView = rootView;
    this.cross = cross;
    this.image3 = image3;
    this.image31 = image31;
    this.imojeeRC = imojeeRC;
    this.ln11 = ln11;
    this.randomEmoji = randomEmoji;
    this.removeEmoji = removeEmoji;
    this.txt = txt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImojeeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so LayoutInflater builds no layout params for the root; the caller must provide
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImojeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind gets the layout's own CardView root; attaching through addView
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.imojee_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImojeeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup leaves id at that view's id and jumps past the return, so a missing
    // randomEmoji is reported even if removeEmoji and txt are also absent.
    missingId: {
      id = R.id.cross;
      CardView cross = rootView.findViewById(id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image31;
      ImageView image31 = rootView.findViewById(id);
      if (image31 == null) {
        break missingId;
      }

      id = R.id.imojeeRC;
      RecyclerView imojeeRC = rootView.findViewById(id);
      if (imojeeRC == null) {
        break missingId;
      }

      id = R.id.ln11;
      LinearLayout ln11 = rootView.findViewById(id);
      if (ln11 == null) {
        break missingId;
      }

      id = R.id.randomEmoji;
      RelativeLayout randomEmoji = rootView.findViewById(id);
      if (randomEmoji == null) {
        break missingId;
      }

      id = R.id.removeEmoji;
      RelativeLayout removeEmoji = rootView.findViewById(id);
      if (removeEmoji == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CardView; any other type throws
      // ClassCastException.
      return new ImojeeDialogBinding((CardView) rootView, cross, image3, image31, imojeeRC, ln11,
          randomEmoji, removeEmoji, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
