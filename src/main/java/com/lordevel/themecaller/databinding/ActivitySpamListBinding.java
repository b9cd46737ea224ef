/*
 * Binds the activity_spam_list layout, rooted in a RelativeLayout, to eight final fields: an
 * IndexFastScrollRecyclerView, two ImageViews, a LinearLayout, a TextView, an EditText, an inner
 * RelativeLayout and a Toolbar. Callers get an instance only from inflate or bind. bind checks
 * each id in turn and throws on the first view missing, so a returned binding always has every
 * field set.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class ActivitySpamListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capital initial of its id, R.id.SpamRecyclerView, unlike the other fields.
   */
  @NonNull
  public final IndexFastScrollRecyclerView SpamRecyclerView;

  @NonNull
  public final ImageView addBlackList;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout lnNoSpam;

  @NonNull
  public final TextView removeSpam;

  @NonNull
  public final EditText searchBarEdt;

  @NonNull
  public final RelativeLayout searchItemLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, after all eight lookups have returned non-null views.
   */
  private ActivitySpamListBinding(@NonNull RelativeLayout rootView,
      @NonNull IndexFastScrollRecyclerView SpamRecyclerView, @NonNull ImageView addBlackList,
      @NonNull ImageView backButton, @NonNull LinearLayout lnNoSpam, @NonNull TextView removeSpam,
      @NonNull EditText searchBarEdt, @NonNull RelativeLayout searchItemLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.SpamRecyclerView = SpamRecyclerView;
    this.addBlackList = addBlackList;
    this.backButton = backButton;
    this.lnNoSpam = lnNoSpam;
    this.removeSpam = removeSpam;
    this.searchBarEdt = searchBarEdt;
    this.searchItemLayout = searchItemLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is the view bind
    // must receive; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_spam_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null one throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpamListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each found view is held in a local so the constructor can take them all at once when the
    // block completes; any break skips the return and lands on the throw below, with id naming the
    // view that broke the chain.
    missingId: {
      id = R.id.SpamRecyclerView;
      IndexFastScrollRecyclerView SpamRecyclerView = rootView.findViewById(id);
      if (SpamRecyclerView == null) {
        break missingId;
      }

      id = R.id.addBlackList;
      ImageView addBlackList = rootView.findViewById(id);
      if (addBlackList == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.lnNoSpam;
      LinearLayout lnNoSpam = rootView.findViewById(id);
      if (lnNoSpam == null) {
        break missingId;
      }

      id = R.id.removeSpam;
      TextView removeSpam = rootView.findViewById(id);
      if (removeSpam == null) {
        break missingId;
      }

      id = R.id.searchBarEdt;
      EditText searchBarEdt = rootView.findViewById(id);
      if (searchBarEdt == null) {
        break missingId;
      }

      id = R.id.searchItemLayout;
      RelativeLayout searchItemLayout = rootView.findViewById(id);
      if (searchItemLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes the bound view is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivitySpamListBinding((RelativeLayout) rootView, SpamRecyclerView, addBlackList,
          backButton, lnNoSpam, removeSpam, searchBarEdt, searchItemLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
