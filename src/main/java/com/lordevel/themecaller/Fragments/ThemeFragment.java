/*
 * Shows stored themes in a two-column grid that follows a database query through an observer, and
 * shows a no-network message when the result is empty and the device is offline. When the view is
 * built, it may jump straight to the theme screen for a saved theme, and it shows or hides a
 * permission prompt using a check that depends on the OS version. String events on the event bus
 * make it redraw the grid or repeat the permission check. Its bus registration lasts from onCreate
 * to onDestroy, longer than any one view. The grid's scroll state is kept across pause and resume.
 */
package com.lordevel.themecaller.Fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordevel.themecaller.Adapter.VideosAdapter;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.ConnectionUtil;
import com.lordevel.themecaller.Utils.Dialogs;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.Utils.Utils;
import com.lordevel.themecaller.activity.SetTheme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ThemeFragment extends Fragment {

    public RecyclerView themesRecyclerView;
    public Observer<List<ImageModal>> listObserver;
    public VideosAdapter videosAdapter;
    /**
     * This list is the one the adapter is built with. The observer refills it each time it also
     * hands the new order to updateData.
     */
    public ArrayList<ImageModal> imagesList = new ArrayList<>();

    public TextView noWifiTxt;
    public EventBus mEventBus = EventBus.getDefault();

    public LinearLayout lnPermission;

    public TextView dialogTxt;
    private ProgressBar spinner;

    /**
     * Holds the layout manager state saved in onPause and restored in onResume. It belongs to the
     * fragment, so it outlives a single pause.
     */
    Parcelable parcelable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is per fragment instance, not per view, so events can arrive before
        // onCreateView runs. Each register here is matched by the unregister in onDestroy.
        mEventBus.register(this);
    }


    /**
     * The callback touches the adapter, spinner, noWifiTxt and lnPermission, so this must run only
     * after onCreateView has bound them, as it does there.
     */
    public void observer() {


        listObserver = new Observer<List<ImageModal>>() {
            @Override
            public void onChanged(final List<ImageModal> themesList) {

                FragmentActivity activity = getActivity();

                // A null activity means the fragment is detached, and results delivered then are
                // dropped without touching the views.
                if (activity != null) {
                    if (themesList != null && themesList.size() != 0) {

                        // the first theme stays on top, the rest are shown in reverse order
                        ArrayList<ImageModal> temp = new ArrayList<>();

                        ArrayList<ImageModal> imageModalArrayList = new ArrayList<>();
                        // The first theme is kept and the reversed tail is appended. For example,
                        // themes [A, B, C, D] become [A, D, C, B], and a single theme [A] stays
                        // [A].
                        imageModalArrayList.addAll(themesList.subList(0, 1));
                        temp.addAll(themesList.subList(1, themesList.size()));

                        Collections.reverse(temp);

                        imageModalArrayList.addAll(temp);

                        // The fragment's own list is refilled alongside updateData, so it matches
                        // what the adapter was handed.
                        imagesList.clear();
                        spinner.setVisibility(View.GONE);
                        noWifiTxt.setVisibility(View.GONE);

                        imagesList.addAll(imageModalArrayList);

                        videosAdapter.updateData(imageModalArrayList);


                    } else {

                        // Only an empty result with no network shows the no-network text. An empty
                        // result while connected leaves the views as they were, so the spinner
                        // stays visible.
                        if (!ConnectionUtil.isNetworkConnected(activity) && themesList.size() == 0) {
                            lnPermission.setVisibility(View.GONE);
                            spinner.setVisibility(View.GONE);
                            noWifiTxt.setVisibility(View.VISIBLE);
                        }

                    }
                }


            }
        };
        // Tied to the view's lifecycle, so each view has one observer, removed with the view.
        AppDatabase.getInstance().dao().allVideosAssets1(false).observe(getViewLifecycleOwner(), listObserver);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // With a null parent, the root's XML layout parameters are not applied and the view is not
        // attached here. The fragment manager attaches it later.
        View view = inflater.inflate(R.layout.themes_fragment, null);


        themesRecyclerView = view.findViewById(R.id.themesRecyclerView);
        dialogTxt = view.findViewById(R.id.dialogTxt);
        spinner = view.findViewById(R.id.progressBar1);
        noWifiTxt = view.findViewById(R.id.noWifiTxt);
        lnPermission = view.findViewById(R.id.lnPermission);

        videosAdapter = new VideosAdapter(getActivity(), imagesList);
        themesRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        themesRecyclerView.setAdapter(videosAdapter);


        observer();

        // ModalId must hold a decimal integer, because parseInt would throw before the uri is
        // checked. The flag is cleared before the activity starts, so the jump happens only once.
        // It stays set when no uri is stored.
        if (Preferences.getBooleanVal(getActivity(), "JumpOnTheme")) {

            int modalId = Integer.parseInt(Preferences.getStringVal(getActivity(), "ModalId"));
            String uri = Preferences.getStringVal(getActivity(), "ModalUri");

            if (uri != null) {

                Preferences.setBooleanVal(getActivity(), "JumpOnTheme", false);

                Intent intent = new Intent(getContext(), SetTheme.class);
                intent.putExtra("imageUri", uri);
                intent.putExtra("previewTheme", false);
                intent.putExtra("primaryKey", modalId);
                startActivity(intent);
            }
        }

        // From API level Q up a different check is used. In both branches the prompt row is hidden
        // only when the check passes, and shown otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            if (Utils.checkPermissionDialogGreater29(getActivity())) {

                lnPermission.setVisibility(View.GONE);

            } else {
                lnPermission.setVisibility(View.VISIBLE);

            }

        } else {

            if (Utils.checkPermissionDialogLess29(getActivity())) {

                lnPermission.setVisibility(View.GONE);

            } else {
                lnPermission.setVisibility(View.VISIBLE);

            }

        }

        dialogTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text only opens the permission dialog. The row's visibility is recalculated
                // only here in onCreateView and by a check29 event.
                Dialogs.INSTANCE.permissionDialog(getActivity());

            }
        });


        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Events are plain strings compared without regard to case. updateList and updateButtons both
     * redraw every item from the adapter's current data, and any other string is ignored. With the
     * default thread mode this runs on the posting thread while touching views, so posts must come
     * from the main thread. check29 repeats the version-dependent check from onCreateView, and
     * lnPermission is null-checked because events can arrive before any view exists.
     */
    @Subscribe
    public void onEvent(String string) {

        if (string.equalsIgnoreCase("updateList")) {

            videosAdapter.notifyDataSetChanged();

        }

        if (string.equalsIgnoreCase("updateButtons")) {

            videosAdapter.notifyDataSetChanged();

        }

        if (string.equalsIgnoreCase("check29")) {
            if (lnPermission != null) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    if (Utils.checkPermissionDialogGreater29(getActivity())) {

                        lnPermission.setVisibility(View.GONE);

                    } else {
                        lnPermission.setVisibility(View.VISIBLE);

                    }

                } else {

                    if (Utils.checkPermissionDialogLess29(getActivity())) {

                        lnPermission.setVisibility(View.GONE);

                    } else {
                        lnPermission.setVisibility(View.VISIBLE);

                    }

                }

            }
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        if (themesRecyclerView != null) {
            // The layout manager's state includes the scroll position, so saving it here lets
            // onResume put the grid back where it was.
            parcelable = themesRecyclerView.getLayoutManager().onSaveInstanceState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (parcelable != null && themesRecyclerView != null) {
            themesRecyclerView.getLayoutManager().onRestoreInstanceState(parcelable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register in onCreate. Without it, the bus would keep referencing this
        // fragment and keep delivering events to it.
        mEventBus.unregister(this);
    }


}
