/*
 * Holds typed references to the views of the setting_fragment layout. inflate creates the tree and
 * hands its root to bind. bind resolves three SwitchCompat and six LinearLayout children by id and
 * fails on the first one that is absent. The found views are stored, together with the
 * LinearLayout root, in final fields that getRoot and callers read directly.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields ONOFFCaller and UnKnowSwitch keep the exact spelling of their layout ids, including
   * the capitals.
   */
  @NonNull
  public final SwitchCompat ONOFFCaller;

  @NonNull
  public final SwitchCompat UnKnowSwitch;

  @NonNull
  public final LinearLayout deleteDb;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final SwitchCompat flashLight;

  @NonNull
  public final LinearLayout moreApps;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final LinearLayout spamList;

  private SettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat ONOFFCaller, @NonNull SwitchCompat UnKnowSwitch,
      @NonNull LinearLayout deleteDb, @NonNull LinearLayout feedback,
      @NonNull SwitchCompat flashLight, @NonNull LinearLayout moreApps,
      @NonNull LinearLayout privacy, @NonNull LinearLayout rate, @NonNull LinearLayout spamList) {
    this.rootView = rootView;
    this.ONOFFCaller = ONOFFCaller;
    this.UnKnowSwitch = UnKnowSwitch;
    this.deleteDb = deleteDb;
    this.feedback = feedback;
    this.flashLight = flashLight;
    this.moreApps = moreApps;
    this.privacy = privacy;
    this.rate = rate;
    this.spamList = spamList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate even when not attaching, so the root receives LayoutParams from
   * it. When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the closing cast. The children may sit anywhere below it,
   * since findViewById searches the whole subtree.
   */
  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ONOFFCaller;
      SwitchCompat ONOFFCaller = rootView.findViewById(id);
      if (ONOFFCaller == null) {
        break missingId;
      }

      id = R.id.UnKnowSwitch;
      SwitchCompat UnKnowSwitch = rootView.findViewById(id);
      if (UnKnowSwitch == null) {
        break missingId;
      }

      // The layout id delete_db maps to the field deleteDb.
      id = R.id.delete_db;
      LinearLayout deleteDb = rootView.findViewById(id);
      if (deleteDb == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.flashLight;
      SwitchCompat flashLight = rootView.findViewById(id);
      if (flashLight == null) {
        break missingId;
      }

      id = R.id.moreApps;
      LinearLayout moreApps = rootView.findViewById(id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.spamList;
      LinearLayout spamList = rootView.findViewById(id);
      if (spamList == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new SettingFragmentBinding((LinearLayout) rootView, ONOFFCaller, UnKnowSwitch,
          deleteDb, feedback, flashLight, moreApps, privacy, rate, spamList);
    }
    // For example, if feedback is the first view absent, id still holds R.id.feedback here and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
