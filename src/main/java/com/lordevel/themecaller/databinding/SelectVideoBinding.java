/*
 * Binds the select_video layout, a CardView holding two TextViews, cameraRecording and files.
 * inflate creates the tree and calls bind, which finds both views by id. bind throws a
 * NullPointerException naming the first absent id, so any returned binding holds two non-null
 * views.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class SelectVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cameraRecording;

  @NonNull
  public final TextView files;

  private SelectVideoBinding(@NonNull CardView rootView, @NonNull TextView cameraRecording,
      @NonNull TextView files) {
    this.rootView = rootView;
    this.cameraRecording = cameraRecording;
    this.files = files;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. A true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVideoBinding bind(@NonNull View rootView) {
    int id;
    // If cameraRecording is missing, files is never searched and the error names cameraRecording's
    // id.
    missingId: {
      id = R.id.cameraRecording;
      TextView cameraRecording = rootView.findViewById(id);
      if (cameraRecording == null) {
        break missingId;
      }

      id = R.id.files;
      TextView files = rootView.findViewById(id);
      if (files == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws a
      // ClassCastException here.
      return new SelectVideoBinding((CardView) rootView, cameraRecording, files);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
