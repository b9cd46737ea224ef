/*
 * Robolectric tests that drive MainActivity through its bottom tabs, its permission dialog, the
 * theme grid, the settings rows, the back-press dialogs, recreation and teardown. Each test starts
 * the screen through start(), which records the controller so that tearDown destroys it. Tests
 * that call grantAll() first give the app its phone permissions, the overlay permission and the
 * call-screening role, and with all of these no permission dialog appears. Work that finishes on
 * other threads is awaited with Waits.await. idle() only runs what is already queued on the main
 * looper.
 */
package com.lordevel.themecaller.activity;

import static com.lordevel.themecaller.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lordevel.themecaller.Fragments.ThemeFragment;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.Dialogs;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.Utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The permissions the app targets. grantAll grants all of them, and the second row of the
     * permission dialog must request exactly this many.
     */
    private static final String[] PHONE = Utils.getTargetPermissions();
    /**
     * Holds every controller that start() or a test builds, so tearDown can destroy those
     * activities when the test ends.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        // Destroys the controllers in the order they were created.
        controllers.forEach(ActivityController::destroy);
    }

    /**
     * The permission dialog is expected here because the test grants nothing before the first
     * start.
     */
    @Test
    public void startShowsTabsDefaultThemeAndPermissionDialog() throws Exception {
        MainActivity activity = start();
        Fragment[] tabs = {activity.themeFragment, activity.myWorkFragment, activity.contactFragment, activity.settingsFragment};
        int[] ids = {R.id.theme, R.id.work, R.id.contact, R.id.setting};
        // The order 0, 3, 1, 2, 0 visits every tab and then returns to the first one. After each
        // switch, exactly the selected fragment must be visible.
        for (int tab : new int[]{0, 3, 1, 2, 0}) {
            MainActivity.bottomNavigationView.setSelectedItemId(ids[tab]);
            idle();
            for (int i = 0; i < tabs.length; i++) {
                assertEquals(i == tab, tabs[i].isVisible());
            }
        }
        // The first run stores the bundled raw video as the default theme, referenced by a
        // resource URI built from the package name.
        String dexter = "android.resource://" + activity.getPackageName() + "/raw/dexter";
        assertEquals(dexter, AppDatabase.getInstance().dao().selectDefault());
        // With no grants, the latest dialog is the permission dialog, and its first row is
        // showing.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.enable1).isShown());

        // With every grant there is no dialog.
        ShadowDialog.reset();
        // The reset clears the recorded latest dialog, so the assertNull below only sees dialogs
        // from this second start.
        grantAll();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * The dialog rows are worked in order: overlay settings, then the runtime phone permissions,
     * then the call-screening role. A granted row must swap its text for a tick.
     */
    @Test
    public void permissionRowsAskForGrantsAndTurnIntoTicks() throws Exception {
        MainActivity activity = start();
        ThemeFragment themes = activity.themeFragment;
        assertEquals(View.VISIBLE, themes.lnPermission.getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowActivity shadow = shadowOf(activity);

        // The first row opens the overlay settings screen for a result. The overlay flag is set
        // before the result is delivered, so the activity reads the permission as granted when it
        // handles that result.
        dialog.findViewById(R.id.enable1).performClick();
        ShadowActivity.IntentForResult overlay = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadow.receiveResult(overlay.intent, Activity.RESULT_OK, null);
        assertTick(dialog, R.id.enable1, R.id.imageU1);

        dialog.findViewById(R.id.enable2).performClick();
        idle();
        // The second row asks for all the target permissions in one request. grantRequested
        // answers that request as granted and returns its size.
        assertEquals(PHONE.length, grantRequested(activity));
        assertTick(dialog, R.id.enable2, R.id.imageU2);
        // The dialog stays open while the role row is still pending.
        assertTrue(dialog.isShowing());

        // The third row asks for the call-screening role with the dialer request code. The role is
        // held in the shadow before the result arrives.
        dialog.findViewById(R.id.enable3).performClick();
        ShadowActivity.IntentForResult role = shadow.getNextStartedActivityForResult();
        assertEquals(Dialogs.REQUEST_CODE_Dialer, role.requestCode);
        assertEquals(RoleManager.ROLE_CALL_SCREENING, role.intent.getStringExtra(Intent.EXTRA_ROLE_NAME));
        shadowOf(activity.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        shadow.receiveResult(role.intent, Activity.RESULT_OK, null);
        idle();
        assertTick(dialog, R.id.enable3, R.id.imageU3);
        // Once all three rows are ticked, the dialog closes and the theme fragment hides its
        // permission banner.
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, themes.lnPermission.getVisibility());
    }

    /**
     * A granted row hides its enable text and shows its tick image.
     */
    private static void assertTick(Dialog dialog, int text, int tick) {
        assertEquals(View.GONE, dialog.findViewById(text).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(tick).getVisibility());
    }

    @Test
    public void themeGridShowsOfflineTextsThenOnlineThemesFirstOnTopRestReversed() throws Exception {
        // The last session ended online, so no bundled theme is added; now the network is off.
        Preferences.setBooleanVal(RuntimeEnvironment.getApplication(), "IsNetAvailable", true);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored when the network comes back later in
        // the test.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        grantAll();
        MainActivity activity = start();
        ThemeFragment themes = activity.themeFragment;
        // Offline, with no bundled theme added, the grid is empty and both offline texts show.
        assertEquals(0, themes.videosAdapter.getItemCount());
        assertEquals(View.VISIBLE, themes.noWifiTxt.getVisibility());
        assertEquals(View.VISIBLE, activity.isAllowNet.getVisibility());

        // The network comes up: the online themes are stored and both texts go.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The shadow does not notify callbacks itself, so each registered callback receives
        // onAvailable by hand.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        await(() -> themes.videosAdapter.getItemCount() == 6);
        assertEquals(View.GONE, themes.noWifiTxt.getVisibility());
        assertEquals(View.GONE, activity.isAllowNet.getVisibility());
        StringBuilder names = new StringBuilder();
        themes.imagesList.forEach(theme -> names.append(theme.getImageName()));
        // The six online themes are named 1, 2, 4, 5, 6 and 7. The first keeps its place on top
        // and the rest are reversed to 7, 6, 5, 4, 2, so the concatenated names read "176542".
        assertEquals("176542", names.toString());
    }

    /**
     * After a grant, the grid holds seven themes: the bundled default and the six online ones.
     * Only the default shows the tick at first.
     */
    @Test
    public void setToAllMovesTheDefaultTick() throws Exception {
        grantAll();
        MainActivity activity = start();
        ThemeFragment themes = activity.themeFragment;
        await(() -> themes.videosAdapter.getItemCount() == 7);
        assertTrue(ticked(themes, 0) && !ticked(themes, 2));
        // Clicking item 2 starts SetTheme. Robolectric does not launch started activities, so the
        // test builds SetTheme from the recorded intent.
        item(themes, 2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<SetTheme> setTheme = Robolectric.buildActivity(SetTheme.class, intent).setup();
        controllers.add(setTheme);
        // Set to all is pressed only after SetTheme has loaded its theme models.
        await(() -> setTheme.get().imageModals != null);
        setTheme.get().findViewById(R.id.setToAll).performClick();
        // The tick moves in the grid as SetTheme finishes, and the stored default becomes item 2's
        // URI.
        await(() -> setTheme.get().isFinishing() && ticked(themes, 2));
        assertFalse(ticked(themes, 0));
        assertEquals(themes.imagesList.get(2).getImageUri(), AppDatabase.getInstance().dao().selectDefault());
    }

    @Test
    public void settingsSwitchesAndLinks() throws Exception {
        grantAll();
        MainActivity activity = start();
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.setting);
        idle();
        View settings = activity.settingsFragment.requireView();

        // Turning the caller off writes false under is_contact and shows a toast.
        settings.findViewById(R.id.ONOFFCaller).performClick();
        assertFalse(Preferences.getThemeCaller(activity, "is_contact"));
        assertEquals(" Disabled Theme Caller", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.UnKnowSwitch).performClick();
        assertTrue(Preferences.getBooleanVal(activity, "neverShowAgain"));

        // The flash light asks for the camera first; refused, it goes off without asking again.
        settings.findViewById(R.id.flashLight).performClick();
        // The first flash-light click starts an activity for a result. The test cancels it and
        // checks that nothing is asked again.
        idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // After the refusal, the second click requests the runtime permission. The flag stays
        // false until that request, for a single permission, is answered as granted.
        settings.findViewById(R.id.flashLight).performClick();
        assertFalse(Preferences.getBooleanVal(activity, "flash_light"));
        assertEquals(1, grantRequested(activity));
        assertTrue(Preferences.getBooleanVal(activity, "flash_light"));

        // Each link row starts an intent. A chooser is unwrapped to its inner intent, so that
        // every row is compared by action and data.
        String[] links = new String[4];
        int[] rows = {R.id.rate, R.id.feedback, R.id.privacy, R.id.moreApps};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                started = started.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            links[i] = started.getAction() + " " + started.getData();
        }
        // The four rows in order: rate, feedback mail, privacy page and more apps.
        assertEquals("[android.intent.action.VIEW https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                + ", android.intent.action.SENDTO mailto:, android.intent.action.VIEW http://privacy.example/privacy-policy.html"
                + ", android.intent.action.VIEW https://play.google.com/store/apps/developer?id=Sample+Developer]",
                java.util.Arrays.toString(links));
    }

    @Test
    public void backOnThemeTabRatesThenOffersExit() throws Exception {
        grantAll();
        MainActivity activity = start();
        // On the theme tab, the first back press shows the rate dialog. Choosing do-not-show lets
        // the second back press finish the activity.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.doNotShow).performClick();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // The next session gets the exit dialog.
        MainActivity next = start();
        // A new session's back press gets the exit dialog instead.
        next.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // Rate and Cancel keep their light shape untinted under their dark labels.
        for (int id : new int[]{R.id.btn_rate, R.id.btn_cancel}) {
            assertNull(((Button) exit.findViewById(id)).getBackgroundTintList());
        }
        // Cancel closes the dialog without finishing, and a later exit finishes the activity.
        exit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(exit.isShowing() || next.isFinishing());
        next.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(next.isFinishing());
    }

    @Test
    public void aRecreatedActivitySwitchesItsRestoredTabs() {
        grantAll();
        start();
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.setting);
        idle();
        // Recreating while on the settings tab restores the fragments in the new activity. The
        // static navigation view is then used to switch back to the theme tab.
        MainActivity activity = (MainActivity) controllers.get(0).recreate().get();
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.theme);
        idle();
        // Only the theme fragment of the recreated activity may be visible among the restored
        // fragments.
        for (Fragment tab : activity.fragmentManager.getFragments()) {
            assertEquals(tab == activity.themeFragment, tab.isVisible());
        }
    }

    @Test
    public void closedScreensLeaveTheBusAndTheDatabase() throws Exception {
        grantAll();
        // This stores the default theme, so that the theme at index 0 exists and its id can open
        // SetTheme.
        Utils.defaultTheme(RuntimeEnvironment.getApplication());
        Intent theme = new Intent().putExtra("primaryKey", AppDatabase.getInstance().dao().imageModal(0).getId());
        List<ActivityController<?>> screens = Arrays.asList(Robolectric.buildActivity(MainActivity.class),
                Robolectric.buildActivity(SetTheme.class, theme), Robolectric.buildActivity(SelectTheme.class),
                Robolectric.buildActivity(SelectContactTheme.class), Robolectric.buildActivity(SpamListActivity.class),
                Robolectric.buildActivity(MoveToSpamActivity.class),
                Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("Number", "+15550101")));
        // Every screen is set up before any is destroyed, so they are all alive at the same time.
        screens.forEach(ActivityController::setup);
        ThemeFragment themes = ((MainActivity) screens.get(0).get()).themeFragment;
        // SelectTheme must have its list observer before destruction; otherwise the empty LiveData
        // set below would prove nothing.
        await(() -> ((SelectTheme) screens.get(2).get()).listObserver != null);
        screens.forEach(ActivityController::destroy);
        for (ActivityController<?> screen : screens) {
            // No destroyed screen, and not the theme fragment, may stay registered on the default
            // bus.
            assertFalse(EventBus.getDefault().isRegistered(screen.get()));
        }
        assertFalse(EventBus.getDefault().isRegistered(themes));
        // Room keeps here the LiveData that some observer still follows.
        Object liveData = ReflectionHelpers.getField(AppDatabase.getInstance().getInvalidationTracker(), "mInvalidationLiveDataContainer");
        // An empty set means no database LiveData is still observed after every screen is gone.
        assertTrue(((Set<?>) ReflectionHelpers.getField(liveData, "mLiveDataSet")).isEmpty());
    }

    /**
     * The controller is built and set up, recorded for tearDown, and the looper is idled so that
     * posted work runs before the test asserts.
     */
    private MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Grants are made on the application, so they apply to activities started afterwards. This
     * must run before start() for the permission dialog to stay away.
     */
    private static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class))
                .addHeldRole(RoleManager.ROLE_CALL_SCREENING);
    }

    /** Android's answer to the last permission request: all granted. Returns how many were asked. */
    private static int grantRequested(MainActivity activity) {
        // The permissions are granted in the shadow before onRequestPermissionsResult, so later
        // permission checks agree with the answer. The zero-filled array marks every result as
        // PackageManager.PERMISSION_GRANTED.
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        idle();
        return request.requestedPermissions.length;
    }

    /** The grid item at position as VideosAdapter binds it. */
    private static View item(ThemeFragment themes, int position) {
        // A fresh view holder of view type 0 is created and bound, so this needs no layout and
        // reflects the adapter's current data.
        RecyclerView.ViewHolder holder = themes.videosAdapter.createViewHolder(themes.themesRecyclerView, 0);
        themes.videosAdapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static boolean ticked(ThemeFragment themes, int position) {
        // A position counts as ticked when its checkedTick view is visible after binding.
        return item(themes, position).findViewById(R.id.checkedTick).getVisibility() == View.VISIBLE;
    }

    private static void idle() {
        // This runs only what is queued now, without waiting for other threads, unlike await.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
