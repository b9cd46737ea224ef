/*
 * Gives typed access to the eleven views of the activity_move_to_spam layout, including a
 * third-party fast-scroll recycler list and an AppCompat toolbar. The inflate overloads parse the
 * layout and hand its root to bind. bind searches that tree for each id in a fixed order and stops
 * at the first one that is missing. Only a complete lookup reaches the private constructor, so
 * every public field of an instance is non-null and refers to a view inside getRoot().
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * Instances are created only by bind, because the constructor is private.
 */
public final class ActivityMoveToSpamBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView ImportContacts2;

    @NonNull
    public final TextView addInBlackList;

    @NonNull
    public final ImageView backButton2;

    @NonNull
    public final LinearLayout lnNoContacts2;

    @NonNull
    public final TextView lngTxt2;

    @NonNull
    public final TextView loadingContacts2;

    /**
     * Declared with the library's IndexFastScrollRecyclerView type rather than a plain
     * RecyclerView, so callers can use its index-bar methods without casting.
     */
    @NonNull
    public final IndexFastScrollRecyclerView moveToSpamList;

    @NonNull
    public final ProgressBar progressCircular2;

    @NonNull
    public final EditText searchBar2;

    @NonNull
    public final RelativeLayout searchItem2;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only stores references. The parameter order must match the argument list in bind, because
     * several neighbouring parameters share a type and a swap would still compile.
     */
    private ActivityMoveToSpamBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView ImportContacts2, @NonNull TextView addInBlackList,
            @NonNull ImageView backButton2, @NonNull LinearLayout lnNoContacts2,
            @NonNull TextView lngTxt2, @NonNull TextView loadingContacts2,
            @NonNull IndexFastScrollRecyclerView moveToSpamList,
            @NonNull ProgressBar progressCircular2, @NonNull EditText searchBar2,
            @NonNull RelativeLayout searchItem2, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.ImportContacts2 = ImportContacts2;
        this.addInBlackList = addInBlackList;
        this.backButton2 = backButton2;
        this.lnNoContacts2 = lnNoContacts2;
        this.lngTxt2 = lngTxt2;
        this.loadingContacts2 = loadingContacts2;
        this.moveToSpamList = moveToSpamList;
        this.progressCircular2 = progressCircular2;
        this.searchBar2 = searchBar2;
        this.searchItem2 = searchItem2;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoveToSpamBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached and without parent layout params; the caller is responsible for
        // attaching getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoveToSpamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root as the return value, and parent
        // only supplies layout params. The optional attach step follows afterwards.
        View root = inflater.inflate(R.layout.activity_move_to_spam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoveToSpamBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        // Lookups run top to bottom, and the first null ends the block with id still naming it.
        // For example, if both searchBar2 and toolbar were absent, only searchBar2 would be
        // reported, because it is checked first.
        missingId: {
            id = R.id.ImportContacts2;
            TextView ImportContacts2 = rootView.findViewById(id);
            if (ImportContacts2 == null) {
                break missingId;
            }

            id = R.id.addInBlackList;
            TextView addInBlackList = rootView.findViewById(id);
            if (addInBlackList == null) {
                break missingId;
            }

            id = R.id.backButton2;
            ImageView backButton2 = rootView.findViewById(id);
            if (backButton2 == null) {
                break missingId;
            }

            id = R.id.lnNoContacts2;
            LinearLayout lnNoContacts2 = rootView.findViewById(id);
            if (lnNoContacts2 == null) {
                break missingId;
            }

            id = R.id.lngTxt2;
            TextView lngTxt2 = rootView.findViewById(id);
            if (lngTxt2 == null) {
                break missingId;
            }

            id = R.id.loadingContacts2;
            TextView loadingContacts2 = rootView.findViewById(id);
            if (loadingContacts2 == null) {
                break missingId;
            }

            id = R.id.moveToSpamList;
            // The typed assignment inserts a cast, so a view with this id that is not an
            // IndexFastScrollRecyclerView fails here with ClassCastException rather than reaching
            // the exception at the end.
            IndexFastScrollRecyclerView moveToSpamList = rootView.findViewById(id);
            if (moveToSpamList == null) {
                break missingId;
            }

            id = R.id.progress_circular2;
            ProgressBar progressCircular2 = rootView.findViewById(id);
            if (progressCircular2 == null) {
                break missingId;
            }

            id = R.id.searchBar2;
            EditText searchBar2 = rootView.findViewById(id);
            if (searchBar2 == null) {
                break missingId;
            }

            id = R.id.searchItem2;
            RelativeLayout searchItem2 = rootView.findViewById(id);
            if (searchItem2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // This must be the androidx.appcompat Toolbar; a platform android.widget.Toolbar with
            // the same id would fail this assignment with ClassCastException.
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout. Each argument is
            // non-null at this point, which upholds the @NonNull field annotations.
            return new ActivityMoveToSpamBinding((RelativeLayout) rootView, ImportContacts2,
                    addInBlackList, backButton2, lnNoContacts2, lngTxt2, loadingContacts2,
                    moveToSpamList, progressCircular2, searchBar2, searchItem2, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
