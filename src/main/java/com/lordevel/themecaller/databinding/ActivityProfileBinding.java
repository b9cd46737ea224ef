/*
 * Gives typed access to the twenty-four child views of the activity_profile layout, whose root,
 * unlike the other screens, is a LinearLayout. The inflate overloads parse the layout and pass its
 * root to bind. bind searches that tree once per id in alphabetical field order and aborts at the
 * first id that is missing. Only a full match reaches the private constructor, so every public
 * field is non-null and belongs to the same inflated tree. Ids such as add_layout and toolbar also
 * appear in other bindings; each lookup is confined to its own root, so those ids do not collide.
 */
package com.lordevel.themecaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lordevel.themecaller.CustomView.RoundCorner;
import com.lordevel.themecaller.R;

/**
 * Instances come only from bind, because the constructor is private. The views the fields refer to
 * are owned by the tree returned by getRoot().
 */
public final class ActivityProfileBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, matching both getRoot and the cast in bind; a change of the layout's
     * top element must be mirrored in all three places.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView UserName;

    @NonNull
    public final LinearLayout addLayout;

    @NonNull
    public final ImageView backProfileButton;

    /**
     * Several actions are CardViews (callPhone, currentLoc, deleteTheme, editContact, editTheme,
     * message, spamNumber), so the matching XML elements must be androidx CardView or a subclass
     * for their lookups to pass.
     */
    @NonNull
    public final CardView callPhone;

    @NonNull
    public final CardView currentLoc;

    @NonNull
    public final ImageView defaultTheme;

    @NonNull
    public final CardView deleteTheme;

    @NonNull
    public final CardView editContact;

    @NonNull
    public final CardView editTheme;

    @NonNull
    public final ImageView facebook;

    @NonNull
    public final ImageView locImage;

    @NonNull
    public final CardView message;

    @NonNull
    public final ImageView messenger;

    @NonNull
    public final LinearLayout noLoc;

    @NonNull
    public final ImageView others;

    @NonNull
    public final ImageView sms;

    @NonNull
    public final CardView spamNumber;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView userAddress;

    @NonNull
    public final TextView userNumber;

    /**
     * Typed as the project's own RoundCorner view, so the element with this id must be that class
     * or a subclass of it; any other view type throws ClassCastException during bind.
     */
    @NonNull
    public final RoundCorner userProfilePhoto;

    @NonNull
    public final ImageView whatsApp;

    @NonNull
    public final TextView wifi;

    /**
     * A FrameLayout, while noLoc is a LinearLayout; both are required, so the layout must contain
     * each of them even if only one is visible at a time.
     */
    @NonNull
    public final FrameLayout yesLocation;

    /**
     * Assigns each argument to its field. The argument list in bind must keep this order, because
     * many adjacent parameters share a type (ImageView, CardView, TextView) and a swap would
     * compile silently.
     */
    private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView UserName,
            @NonNull LinearLayout addLayout, @NonNull ImageView backProfileButton,
            @NonNull CardView callPhone, @NonNull CardView currentLoc, @NonNull ImageView defaultTheme,
            @NonNull CardView deleteTheme, @NonNull CardView editContact, @NonNull CardView editTheme,
            @NonNull ImageView facebook, @NonNull ImageView locImage, @NonNull CardView message,
            @NonNull ImageView messenger, @NonNull LinearLayout noLoc, @NonNull ImageView others,
            @NonNull ImageView sms, @NonNull CardView spamNumber, @NonNull Toolbar toolbar,
            @NonNull TextView userAddress, @NonNull TextView userNumber,
            @NonNull RoundCorner userProfilePhoto, @NonNull ImageView whatsApp, @NonNull TextView wifi,
            @NonNull FrameLayout yesLocation) {
        this.rootView = rootView;
        this.UserName = UserName;
        this.addLayout = addLayout;
        this.backProfileButton = backProfileButton;
        this.callPhone = callPhone;
        this.currentLoc = currentLoc;
        this.defaultTheme = defaultTheme;
        this.deleteTheme = deleteTheme;
        this.editContact = editContact;
        this.editTheme = editTheme;
        this.facebook = facebook;
        this.locImage = locImage;
        this.message = message;
        this.messenger = messenger;
        this.noLoc = noLoc;
        this.others = others;
        this.sms = sms;
        this.spamNumber = spamNumber;
        this.toolbar = toolbar;
        this.userAddress = userAddress;
        this.userNumber = userNumber;
        this.userProfilePhoto = userProfilePhoto;
        this.whatsApp = whatsApp;
        this.wifi = wifi;
        this.yesLocation = yesLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must install getRoot(), for example
        // through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root, not parent. parent
        // still supplies layout params, and the attach step is explicit below.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        // Lookups follow the order written here, and id is updated before each one, so the
        // reported id is always the earliest missing one. For example, if both sms and wifi were
        // absent, the break would happen at sms and wifi would never be checked.
        missingId: {
            id = R.id.UserName;
            TextView UserName = rootView.findViewById(id);
            if (UserName == null) {
                break missingId;
            }

            id = R.id.add_layout;
            LinearLayout addLayout = rootView.findViewById(id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.backProfileButton;
            ImageView backProfileButton = rootView.findViewById(id);
            if (backProfileButton == null) {
                break missingId;
            }

            id = R.id.callPhone;
            CardView callPhone = rootView.findViewById(id);
            if (callPhone == null) {
                break missingId;
            }

            id = R.id.current_loc;
            CardView currentLoc = rootView.findViewById(id);
            if (currentLoc == null) {
                break missingId;
            }

            id = R.id.defaultTheme;
            ImageView defaultTheme = rootView.findViewById(id);
            if (defaultTheme == null) {
                break missingId;
            }

            id = R.id.deleteTheme;
            CardView deleteTheme = rootView.findViewById(id);
            if (deleteTheme == null) {
                break missingId;
            }

            id = R.id.editContact;
            CardView editContact = rootView.findViewById(id);
            if (editContact == null) {
                break missingId;
            }

            id = R.id.editTheme;
            CardView editTheme = rootView.findViewById(id);
            if (editTheme == null) {
                break missingId;
            }

            id = R.id.facebook;
            ImageView facebook = rootView.findViewById(id);
            if (facebook == null) {
                break missingId;
            }

            id = R.id.loc_image;
            ImageView locImage = rootView.findViewById(id);
            if (locImage == null) {
                break missingId;
            }

            id = R.id.message;
            CardView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.messenger;
            ImageView messenger = rootView.findViewById(id);
            if (messenger == null) {
                break missingId;
            }

            id = R.id.noLoc;
            LinearLayout noLoc = rootView.findViewById(id);
            if (noLoc == null) {
                break missingId;
            }

            id = R.id.others;
            ImageView others = rootView.findViewById(id);
            if (others == null) {
                break missingId;
            }

            id = R.id.sms;
            ImageView sms = rootView.findViewById(id);
            if (sms == null) {
                break missingId;
            }

            id = R.id.spamNumber;
            CardView spamNumber = rootView.findViewById(id);
            if (spamNumber == null) {
                break missingId;
            }

            // Must resolve to the androidx.appcompat Toolbar; a platform Toolbar with this id
            // fails this assignment with ClassCastException.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.userAddress;
            TextView userAddress = rootView.findViewById(id);
            if (userAddress == null) {
                break missingId;
            }

            id = R.id.userNumber;
            TextView userNumber = rootView.findViewById(id);
            if (userNumber == null) {
                break missingId;
            }

            id = R.id.userProfilePhoto;
            // The typed local inserts a cast, so a wrong view class here surfaces as
            // ClassCastException rather than as the missing-view exception at the end.
            RoundCorner userProfilePhoto = rootView.findViewById(id);
            if (userProfilePhoto == null) {
                break missingId;
            }

            id = R.id.whatsApp;
            ImageView whatsApp = rootView.findViewById(id);
            if (whatsApp == null) {
                break missingId;
            }

            id = R.id.wifi;
            TextView wifi = rootView.findViewById(id);
            if (wifi == null) {
                break missingId;
            }

            id = R.id.yesLocation;
            FrameLayout yesLocation = rootView.findViewById(id);
            if (yesLocation == null) {
                break missingId;
            }

            // Reached only after all twenty-four lookups succeeded. The LinearLayout cast is
            // checked last, so a wrong root type is reported only when every child is present.
            return new ActivityProfileBinding((LinearLayout) rootView, UserName, addLayout,
                    backProfileButton, callPhone, currentLoc, defaultTheme, deleteTheme, editContact,
                    editTheme, facebook, locImage, message, messenger, noLoc, others, sms, spamNumber,
                    toolbar, userAddress, userNumber, userProfilePhoto, whatsApp, wifi, yesLocation);
        }
        // id is the first lookup that returned null. The resource name, for example
        // "com.lordevel.themecaller:id/yesLocation", points straight at the XML element to
        // restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
