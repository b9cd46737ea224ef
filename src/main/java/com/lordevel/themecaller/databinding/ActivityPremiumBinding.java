/*
 * Gives typed access to the thirteen views of the activity_premium layout: text, images, a
 * CardView, a Button and three nested RelativeLayouts. Either inflate overload parses the layout
 * and then delegates to bind, which looks up each id under the root in declaration order. The
 * first failed lookup ends the search with a NullPointerException naming that id. Otherwise the
 * private constructor stores all the references, and they stay fixed for the life of the instance.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.R;

/**
 * Holds view references only and performs no work after construction; callers must attach
 * getRoot() before these views are shown.
 */
public final class ActivityPremiumBinding implements ViewBinding {
    /**
     * The private top-level view; getRoot narrows the ViewBinding return type to RelativeLayout,
     * matching the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView Premium;

    /**
     * Declared as the androidx CardView, so the element carrying this id must be that class or a
     * subclass of it.
     */
    @NonNull
    public final CardView backBtnPremium;

    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final TextView plan;

    /**
     * Typed as Button, so any Button subclass in the layout satisfies the lookup, but a different
     * view type with this id throws ClassCastException in bind.
     */
    @NonNull
    public final Button premiumBtn;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final RelativeLayout view5;

    @NonNull
    public final RelativeLayout view6;

    @NonNull
    public final RelativeLayout view7;

    /**
     * Assigns each argument to the field of the same name. bind must pass the arguments in this
     * exact order, because many neighbours share a type, such as five ImageViews and three
     * RelativeLayouts.
     */
    private ActivityPremiumBinding(@NonNull RelativeLayout rootView, @NonNull TextView Premium,
            @NonNull CardView backBtnPremium, @NonNull ImageView cancelImage,
            @NonNull ImageView image, @NonNull ImageView image3, @NonNull ImageView image4,
            @NonNull ImageView image5, @NonNull TextView plan, @NonNull Button premiumBtn,
            @NonNull TextView txt3, @NonNull RelativeLayout view5, @NonNull RelativeLayout view6,
            @NonNull RelativeLayout view7) {
        this.rootView = rootView;
        this.Premium = Premium;
        this.backBtnPremium = backBtnPremium;
        this.cancelImage = cancelImage;
        this.image = image;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.plan = plan;
        this.premiumBtn = premiumBtn;
        this.txt3 = txt3;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent with no attach. The root therefore has no parent and
        // must be added to the screen by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root and not the
        // parent. parent only contributes layout params, and attaching happens explicitly
        // afterwards.
        View root = inflater.inflate(R.layout.activity_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        // id always holds the most recent id tried. For example, if image4 is missing, the lookups
        // for Premium through image3 succeed, id becomes R.id.image4, the break skips the return,
        // and image4 is the view reported below.
        missingId: {
            id = R.id.Premium;
            TextView Premium = rootView.findViewById(id);
            if (Premium == null) {
                break missingId;
            }

            id = R.id.backBtnPremium;
            CardView backBtnPremium = rootView.findViewById(id);
            if (backBtnPremium == null) {
                break missingId;
            }

            id = R.id.cancel_image;
            ImageView cancelImage = rootView.findViewById(id);
            if (cancelImage == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = rootView.findViewById(id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            ImageView image4 = rootView.findViewById(id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.image5;
            ImageView image5 = rootView.findViewById(id);
            if (image5 == null) {
                break missingId;
            }

            id = R.id.plan;
            TextView plan = rootView.findViewById(id);
            if (plan == null) {
                break missingId;
            }

            id = R.id.premiumBtn;
            Button premiumBtn = rootView.findViewById(id);
            if (premiumBtn == null) {
                break missingId;
            }

            id = R.id.txt3;
            TextView txt3 = rootView.findViewById(id);
            if (txt3 == null) {
                break missingId;
            }

            id = R.id.view5;
            RelativeLayout view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view6;
            RelativeLayout view6 = rootView.findViewById(id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            RelativeLayout view7 = rootView.findViewById(id);
            if (view7 == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views. The cast additionally
            // requires the top-level element to be a RelativeLayout, otherwise ClassCastException
            // is thrown even though every child exists.
            return new ActivityPremiumBinding((RelativeLayout) rootView, Premium, backBtnPremium,
                    cancelImage, image, image3, image4, image5, plan, premiumBtn, txt3, view5, view6,
                    view7);
        }
        // getResourceName returns the package:type/entry form, for example
        // "com.lordevel.themecaller:id/premiumBtn". The message therefore names the exact XML id
        // to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
