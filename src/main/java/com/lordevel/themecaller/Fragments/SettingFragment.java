/*
 * Builds the settings screen. When the view is inflated, three switches are set from stored
 * preferences, and each later toggle writes its flag back and shows a toast. The flash switch
 * stores true only once camera permission is held. Otherwise it asks for the permission through
 * the permissions library and settles the flag in the grant or deny callback. The other rows
 * either count stored contacts before opening the removal dialog, or open the spam list, the
 * store, an email chooser or the privacy page.
 */
package com.lordevel.themecaller.Fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.Dialogs;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.Utils.Utils;
import com.lordevel.themecaller.activity.SpamListActivity;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

public class SettingFragment extends Fragment {


    /**
     * View references are filled in onCreateView, so they stay null until the first view is
     * inflated, and every listener below relies on them.
     */
    SwitchCompat ThemeCaller;
    SwitchCompat FlashLight;

    LinearLayout privacyPolicy;
    LinearLayout rateUs;
    LinearLayout feedback;
    LinearLayout spamList;
    SwitchCompat UnKnowSwitch;

    LinearLayout deleteAllContacts;
    LinearLayout moreApps;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.setting_fragment, container, false);

        ThemeCaller = view.findViewById(R.id.ONOFFCaller);
        FlashLight = view.findViewById(R.id.flashLight);
        privacyPolicy = view.findViewById(R.id.privacy);
        rateUs = view.findViewById(R.id.rate);
        feedback = view.findViewById(R.id.feedback);
        spamList = view.findViewById(R.id.spamList);
        UnKnowSwitch = view.findViewById(R.id.UnKnowSwitch);
        deleteAllContacts = view.findViewById(R.id.delete_db);
        moreApps = view.findViewById(R.id.moreApps);


        // The initial states are set before any listener is attached below, so these setChecked
        // calls neither rewrite the stored flags nor show toasts. A switch is only ever turned on
        // here, and otherwise keeps the state from the layout.
        if (Preferences.getBooleanVal(getActivity(), "neverShowAgain")) {
            UnKnowSwitch.setChecked(true);
        }

        if (Preferences.getThemeCaller(getActivity(), "is_contact")) {
            ThemeCaller.setChecked(true);
        }

        if (Preferences.getBooleanVal(getActivity(), "flash_light")) {
            FlashLight.setChecked(true);
        }


        deleteAllContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The count is read synchronously on the calling thread. It only decides what the
                // dialog is told: false when there are no contacts, and true for one or more.
                int contacts = AppDatabase.getInstance().dao().countContacts();

                if (contacts == 0) {
                    Dialogs.INSTANCE.removeContacts(getActivity(), false);
                } else {
                    Dialogs.INSTANCE.removeContacts(getActivity(), true);
                }

            }
        });

        UnKnowSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each state writes a literal boolean under neverShowAgain, and the toast wording
                // follows the switch.
                if (isChecked) {
                    Preferences.setThemeCaller(getActivity(), "neverShowAgain", true);
                    Toast.makeText(getActivity(), "Allow Dialog", Toast.LENGTH_SHORT).show();
                } else {
                    Preferences.setThemeCaller(getActivity(), "neverShowAgain", false);
                    Toast.makeText(getActivity(), "Disable Dialog", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ThemeCaller.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The value is written under is_contact, the key that getThemeCaller reads when
                // the view is built, and the switch state decides the value.
                if (isChecked) {
                    Preferences.setThemeCaller(getActivity(), "is_contact", true);
                    Toast.makeText(getActivity(), " Enabled Theme Caller", Toast.LENGTH_SHORT).show();
                } else {
                    Preferences.setThemeCaller(getActivity(), "is_contact", false);
                    Toast.makeText(getActivity(), " Disabled Theme Caller", Toast.LENGTH_SHORT).show();
                }
            }
        });

        FlashLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Turning it off, or on with camera permission, is saved here. Turning it on
                // without the permission asks for it, and the flag is stored from the callbacks
                // below.
                if (Utils.CameraPermission(getActivity()) || !isChecked) {

                    if (isChecked) {
                        Preferences.setBooleanVal(getActivity(), "flash_light", true);
                        Toast.makeText(getActivity(), " Enabled Flash Light", Toast.LENGTH_SHORT).show();
                    } else {
                        Preferences.setBooleanVal(getActivity(), "flash_light", false);
                        Toast.makeText(getActivity(), " Disabled Flash Light", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // This is reached only when the switch is turned on without camera permission.
                    // The switch stays on while the request is pending, and the callbacks below
                    // decide the stored flag.
                    checkWithHandler();
                }

            }

            void checkWithHandler() {

                // No rationale text is passed. On a grant the flag is saved without a toast,
                // unlike the direct path above.
                Permissions.check(getActivity() /*context*/, Manifest.permission.CAMERA, null /*rationale*/, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Preferences.setBooleanVal(getActivity(), "flash_light", true);
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        // setChecked changes the state, so it fires onCheckedChanged again with
                        // isChecked false, which saves false without asking again.
                        FlashLight.setChecked(false);
                        // setChecked(false) has already stored false through the listener, so this
                        // writes the same value a second time.
                        Preferences.setBooleanVal(getActivity(), "flash_light", false);
                    }
                });

            }

        });


        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The store's developer page opens in whatever app handles a view intent. If
                    // none does, startActivity throws, and the exception is caught and logged.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        spamList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spam list opens as a separate activity on top of the host.
                Intent intent = new Intent(getActivity(), SpamListActivity.class);
                startActivity(intent);
            }
        });

        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // The store link is built from this app's own package name. Any failure,
                    // including no app to handle the link or a null activity, is caught and
                    // swallowed without a message.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getActivity().startActivity(intent);

                } catch (Exception e) {

                }

            }
        });

        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    Intent intent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
                    // SENDTO with a bare mailto URI limits the handlers to email apps. The
                    // recipient, subject and an empty body go in as extras.
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@studio.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "EdgeLight Feedback");
                    intent.putExtra(Intent.EXTRA_TEXT, "");

                    // The chooser makes the system show a picker on every tap. If nothing can
                    // handle the intent, the exception is swallowed silently.
                    startActivity(Intent.createChooser(intent, "Send Email"));

                } catch (Exception e) {

                }


            }
        });


        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The privacy page opens in the default viewer for the URI, and failures are
                    // only logged.
                    Uri uri = Uri.parse("http://privacy.example/privacy-policy.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        return view;
    }

}
