// Stand-in for the permissions library's Permissions (com.nabinbhandari.android.permissions): asks
// Android for the permissions not granted yet and reports onGranted or onDenied to the handler.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Map;

public class Permissions {

    private static final String TAG = "Permissions";
    private static final String FRAGMENT_TAG = "com.nabinbhandari.android.permissions.request";

    public static void check(Context context, String permission, String rationale,
                             PermissionHandler handler) {
        check(context, new String[]{permission}, rationale, null, handler);
    }

    public static void check(Context context, String permission, String rationale, Options options,
                             PermissionHandler handler) {
        check(context, new String[]{permission}, rationale, options, handler);
    }

    /**
     * Reports onGranted at once when every permission is granted. Otherwise, from a
     * FragmentActivity, asks Android for the missing ones through a headless fragment and reports
     * the answer; from any other context, reports onDenied with the missing ones. The rationale
     * and options are not shown by this stand-in.
     */
    public static void check(Context context, String[] permissions, String rationale,
                             Options options, PermissionHandler handler) {
        ArrayList<String> missing = missing(context, permissions);
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            Log.w(TAG, "Cannot ask for permissions outside a FragmentActivity: " + missing);
            handler.onDenied(context, missing);
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.isStateSaved() || activity.isFinishing()) {
            handler.onDenied(context, missing);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.handler = handler;
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private static ArrayList<String> missing(Context context, String[] permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED && !missing.contains(permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** Settings of the real library's dialogs; kept for the callers' signatures. */
    public static class Options {
    }

    /**
     * Asks for its permissions once it is created, reports the answer and removes itself. It is
     * not kept across a configuration change: it then removes itself without reporting.
     */
    public static class RequestFragment extends Fragment {

        String[] permissions;
        PermissionHandler handler;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (handler == null) {
                remove();
                return;
            }
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> result) {
            PermissionHandler listener = handler;
            handler = null;
            Context context = getActivity();
            remove();
            if (listener == null) {
                return;
            }
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                boolean granted = Boolean.TRUE.equals(result.get(permission))
                        || (context != null && ContextCompat.checkSelfPermission(context, permission)
                        == PackageManager.PERMISSION_GRANTED);
                if (!granted) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                listener.onGranted();
            } else {
                listener.onDenied(context, denied);
            }
        }

        private void remove() {
            if (isAdded() && !getParentFragmentManager().isStateSaved()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
