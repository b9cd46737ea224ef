/*
 * Gives typed access to the views of the activity_main layout so that callers read fields instead
 * of repeating lookups. Both inflate overloads parse the layout and pass its root to bind, and
 * bind can also be called directly on a tree that is already inflated. bind finds each required
 * child and then calls the private constructor, so an instance exists only when all five children
 * were found and the root is a RelativeLayout.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and returned by getRoot, which narrows the ViewBinding return
     * type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout addLayout;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView isAllowNet;

    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addLayout, @NonNull LinearLayout bottomBar, @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout frameContainer, @NonNull TextView isAllowNet) {
        this.rootView = rootView;
        this.addLayout = addLayout;
        this.bottomBar = bottomBar;
        this.bottomNavigation = bottomNavigation;
        this.frameContainer = frameContainer;
        this.isAllowNet = isAllowNet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached to anything; the caller must place
        // getRoot() itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that LayoutInflater returns the layout root rather than the
        // parent, while parent is still used to build layout params; attaching is then done by
        // hand.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. For
        // example, if frame_container is absent, the first three lookups pass, id becomes
        // R.id.frame_container, and that is the name reported.
        missingId: {
            id = R.id.add_layout;
            LinearLayout addLayout = rootView.findViewById(id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            LinearLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = rootView.findViewById(id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.isAllowNet;
            TextView isAllowNet = rootView.findViewById(id);
            if (isAllowNet == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout; any other root type throws
            // ClassCastException here, even when every child was found.
            return new ActivityMainBinding((RelativeLayout) rootView, addLayout, bottomBar,
                    bottomNavigation, frameContainer, isAllowNet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
