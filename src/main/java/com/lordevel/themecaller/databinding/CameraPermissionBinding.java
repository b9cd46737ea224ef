/*
 * Keeps typed references to the ten views of the camera_permission layout that bind requires, so
 * callers can reach them without repeated id lookups. An instance comes from inflate, which builds
 * the tree and passes its root to bind, or from bind on a tree inflated elsewhere; the private
 * constructor allows no other path. bind looks up all ten views in a fixed order and throws a
 * NullPointerException naming the first absent id, so a returned binding holds no null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class CameraPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final TextView cameraTxt;

  @NonNull
  public final RelativeLayout defaultDialerPermission;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final LinearLayout lay5;

  @NonNull
  public final ImageView pCross;

  @NonNull
  public final ImageView storageImg;

  @NonNull
  public final TextView storageTxt;

  /**
   * Reached only from bind once every lookup has succeeded; references are stored as given.
   */
  private CameraPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cameraImg,
      @NonNull TextView cameraTxt, @NonNull RelativeLayout defaultDialerPermission,
      @NonNull Guideline guide, @NonNull Guideline guide1, @NonNull LinearLayout lay,
      @NonNull LinearLayout lay5, @NonNull ImageView pCross, @NonNull ImageView storageImg,
      @NonNull TextView storageTxt) {
    this.rootView = rootView;
    this.cameraImg = cameraImg;
    this.cameraTxt = cameraTxt;
    this.defaultDialerPermission = defaultDialerPermission;
    this.guide = guide;
    this.guide1 = guide1;
    this.lay = lay;
    this.lay5 = lay5;
    this.pCross = pCross;
    this.storageImg = storageImg;
    this.storageTxt = storageTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so LayoutInflater creates no layout params for the root and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false yields layout params suited to that parent
    // while keeping the layout's own root as the returned view; attaching through addView
    // afterwards means bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.camera_permission, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block sends any failed lookup to the error path below. Because lookups
    // run in this order, only the first gap is reported: with cameraTxt and storageTxt both absent
    // the message names cameraTxt.
    missingId: {
      id = R.id.cameraImg;
      ImageView cameraImg = rootView.findViewById(id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.cameraTxt;
      TextView cameraTxt = rootView.findViewById(id);
      if (cameraTxt == null) {
        break missingId;
      }

      id = R.id.defaultDialerPermission;
      RelativeLayout defaultDialerPermission = rootView.findViewById(id);
      if (defaultDialerPermission == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lay5;
      LinearLayout lay5 = rootView.findViewById(id);
      if (lay5 == null) {
        break missingId;
      }

      id = R.id.p_cross;
      ImageView pCross = rootView.findViewById(id);
      if (pCross == null) {
        break missingId;
      }

      id = R.id.storageImg;
      ImageView storageImg = rootView.findViewById(id);
      if (storageImg == null) {
        break missingId;
      }

      id = R.id.storageTxt;
      TextView storageTxt = rootView.findViewById(id);
      if (storageTxt == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new CameraPermissionBinding((ConstraintLayout) rootView, cameraImg, cameraTxt,
          defaultDialerPermission, guide, guide1, lay, lay5, pCross, storageImg, storageTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
