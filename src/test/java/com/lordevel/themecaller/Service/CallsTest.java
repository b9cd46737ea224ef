/*
 * Drives the app's incoming-call handling in the two ways the platform delivers a call. One is a
 * PHONE_STATE_CHANGED broadcast, handled with SDK_INT lowered to 28; the other is Screening's
 * onScreenCall, with the call-screening role held. Each test seeds the Room database through
 * VideoDao and serves contacts and ring tones from one fake ContentProvider. A TelecomManager
 * shadow records what the app asks Telecom to do. Started services are then created by hand, and
 * the overlay each one adds to the window manager is read back to check the name, number, address,
 * video and the effect of its buttons.
 */
package com.lordevel.themecaller.Service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.app.role.RoleManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telecom.Call;
import android.telecom.CallScreeningService.CallResponse;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.VideoView;

import com.lordevel.themecaller.R;
import com.lordevel.themecaller.ThemeCallerTestRunner;
import com.lordevel.themecaller.Interface.VideoDao;
import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.Utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowCallScreeningService;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Incoming calls as Android delivers them: the PHONE_STATE broadcast and call screening. */
@RunWith(ThemeCallerTestRunner.class)
@Config(shadows = CallsTest.Telecom.class)
public class CallsTest {

    /**
     * BLOCKED is stored as a blocked contact in setUp, and ANN gets a themed contact only in the
     * first test. STRANGER never has a contact row, so it always takes the unknown-caller path.
     */
    static final String ANN = "+15550177", BLOCKED = "+15550100", STRANGER = "+15550199";

    /** Records what the app asks Telecom to do with the ringing call. */
    @Implements(TelecomManager.class)
    public static class Telecom extends ShadowTelecomManager {
        /**
         * The list is static because Robolectric creates the shadow itself. It outlives a test, so
         * setUp clears it, and it keeps the order of calls so a test can assert a sequence such as
         * ["end", "end"].
         */
        static final List<String> calls = new ArrayList<>();
        @Implementation protected void acceptRingingCall() { calls.add("accept"); }
        @Implementation public boolean endCall() { calls.add("end"); return true; }
    }

    /** The device's contacts: Ann (id 7) with a postal address; also serves ring tones. */
    public static class Contacts extends ContentProvider {
        /**
         * Each requested column takes its value from the same index in the row below. A column not
         * listed here has index -1, which is clamped to 0, so it reads "7".
         */
        static final List<String> COLUMNS = Arrays.asList("_id", "display_name", "data1");
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only two queries get a row: the phone_lookup path for ANN, and the postal query
            // whose first selection argument is the id "7". && binds tighter than ||, so the
            // argument check applies only to the postal path. Every other query, including a
            // lookup of STRANGER, gets an empty cursor.
            if (uri.getPath().equals("/phone_lookup/" + ANN) || uri.getPath().equals("/data/postals") && args[0].equals("7")) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++)
                    values[i] = Arrays.asList("7", "Ann", "1 Main St").get(Math.max(0, COLUMNS.indexOf(projection[i])));
                cursor.addRow(values);
            }
            return cursor;
        }
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "audio/ogg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;
    private VideoDao dao;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        dao = AppDatabase.getInstance().dao();
        // Telecom.calls and CallReceiver.incomingNumber are static and survive between tests, so
        // they are reset here to keep one test's call from leaking into the next.
        Telecom.calls.clear();
        CallReceiver.incomingNumber = null;
        // The overlay grant and the phone, contacts and call-log permissions let the app's
        // permission checks pass, so a ringing call can reach the overlay service.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CALL_LOG);
        // One provider class answers both authorities: contact lookups under
        // ContactsContract.AUTHORITY, and the ring-tone URIs that themes store under "rings".
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(Contacts.class, "rings");
        contact(BLOCKED, null, true);
    }

    /**
     * Stores a contact as the app does: the phone as given, and in withOutCountryCoder the
     * national number from Utils.removeCountryCode, which is the form the lookups by number use.
     */
    private void contact(String phone, String themeUri, boolean blocked) {
        ContactModal contact = new ContactModal();
        contact.setName("Name");
        contact.setPhone(phone);
        contact.setWithOutCountryCoder(Utils.removeCountryCode(phone));
        contact.setThemeUri(themeUri);
        contact.setBlocked(blocked);
        dao.InsertContacts(contact);
    }

    /**
     * The video id is the URI plus ".mp4", so the played video shows which theme was chosen. For
     * example, "themes/ann" plays "themes/ann.mp4".
     */
    private void theme(String uri, String ring) {
        ImageModal theme = new ImageModal();
        theme.setImageUri(uri);
        theme.setVideoId(uri + ".mp4");
        theme.setRing(ring);
        dao.InsertOneByOneThemes(theme);
    }

    /** Runs as below API 29, where CallReceiver handles ringing (and CallService swaps the ring tone). */
    private static void at28(Runnable runnable) {
        // The real SDK_INT is saved here and restored in finally, so a failing runnable does not
        // leave later code running at 28.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            runnable.run();
            // The main looper is idled while still at 28, so work the runnable posted, such as
            // broadcast delivery, also runs at the lowered level.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private void phoneState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        // sendBroadcast delivers through the main looper, and at28 idles it, so the receiver has
        // already run when phoneState returns.
        at28(() -> app.sendBroadcast(intent));
    }

    /** Creates the service that was started and returns the overlay it added to the window manager. */
    private View overlay(Class<? extends Service> service) {
        // getNextStartedService takes the oldest recorded start, so successive calls check starts
        // in order. The assertion fails if the app started some other service.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(service.getName(), started.getComponent().getClassName());
        // Robolectric only records a started service, so building it with the captured intent runs
        // onCreate and onStartCommand as the system would.
        Robolectric.buildService(service, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        // The service's overlay is the newest window, since it was the last one added.
        return views.get(views.size() - 1);
    }

    private static String text(View overlay, int id) {
        return ((TextView) overlay.findViewById(id)).getText().toString();
    }

    private static String video(View overlay) {
        return shadowOf((VideoView) overlay.findViewById(R.id.videoView)).getVideoPath();
    }

    private static CallResponse screen(Screening screening, String number) {
        screening.onScreenCall(CallDetailsBuilder.newBuilder().setHandle(Uri.parse("tel:" + number))
                .setCallDirection(Call.Details.DIRECTION_INCOMING).build());
        // The response is the shadow's record of the last respondToCall. get() throws if the
        // service never responded, so a missing response fails the test.
        return Shadow.<ShadowCallScreeningService>extract(screening).getLastRespondToCallInput().get().getCallResponse();
    }

    private void assertStopped(Class<?> service) {
        // Each call takes one stopped-service record, so repeated calls check successive stops.
        assertEquals(service.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void phoneStateRejectsBlockedNumberElseShowsContactThemeAndDeclineEndsCall() {
        // A blocked number is ended at once: no overlay service starts, Telecom records "end", and
        // the ring stream is muted.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, BLOCKED);
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(Arrays.asList("end"), Telecom.calls);
        assertTrue(app.getSystemService(AudioManager.class).isStreamMute(AudioManager.STREAM_RING));

        // This theme carries its own ring tone, which the overlay path is expected to write as the
        // system RINGTONE setting for this caller.
        theme("themes/ann", "content://rings/ann");
        contact(ANN, "themes/ann", false);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, ANN);
        View[] overlay = new View[1];
        // The service is created inside at28, so its onStartCommand and the ring-tone change run
        // at the lowered level.
        at28(() -> overlay[0] = overlay(CallService.class));
        assertEquals("Ann", text(overlay[0], R.id.name1));
        assertEquals(ANN, text(overlay[0], R.id.number1));
        assertEquals("1 Main St", text(overlay[0], R.id.address));
        assertEquals("themes/ann.mp4", video(overlay[0]));
        assertEquals("content://rings/ann", Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));

        overlay[0].findViewById(R.id.decline1).performClick();
        // The first "end" belongs to the blocked call, and the second comes from the decline
        // button.
        assertEquals(Arrays.asList("end", "end"), Telecom.calls);
        assertStopped(CallService.class);

        // The ring muted for the blocked call sounds again once the calls have ended.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertFalse(app.getSystemService(AudioManager.class).isStreamMute(AudioManager.STREAM_RING));
    }

    @Test
    public void screeningRejectsBlockedNumberElseShowsBundledThenDefaultThemeAndAcceptAnswers() {
        // With the screening role held, Screening answers calls itself. For the blocked number it
        // both disallows and rejects the call and starts no service.
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        Screening screening = Robolectric.setupService(Screening.class);
        CallResponse response = screen(screening, BLOCKED);
        assertTrue(response.getDisallowCall() && response.getRejectCall());
        assertNull(shadowOf(app).getNextStartedService());

        response = screen(screening, STRANGER);
        // STRANGER is let through with neither flag set. With no contact row the overlay shows
        // "Unknown", the +1 number's region as "United States", and the bundled raw video, since
        // no theme is set as default yet.
        assertFalse(response.getDisallowCall() || response.getRejectCall());
        View overlay = overlay(CallService.class);
        assertEquals("Unknown", text(overlay, R.id.name1));
        assertEquals(STRANGER, text(overlay, R.id.number1));
        assertEquals("United States", text(overlay, R.id.address));
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.dexter, video(overlay));
        overlay.findViewById(R.id.accept1).performClick();
        assertEquals(Arrays.asList("accept"), Telecom.calls);
        assertStopped(CallService.class);

        // Once a stored theme is set as the default, an unknown caller gets its video instead of
        // the bundled one.
        theme("themes/default", null);
        dao.setDefaultTheme("themes/default");
        screen(screening, STRANGER);
        assertEquals("themes/default.mp4", video(overlay(CallService.class)));

        // A number of no country (+800, region 001) has no place on the map.
        screen(screening, "+80012345678");
        // Even without a map location, the overlay must still come up and show the number as
        // dialled.
        assertEquals("+80012345678", text(overlay(CallService.class), R.id.number1));
        // Killed by the system, the service is not brought back with no call ringing.
        assertEquals(Service.START_NOT_STICKY, Robolectric.buildService(CallService.class).get().onStartCommand(null, 0, 1));
    }

    @Test
    public void idleAfterUnansweredUnknownCallerOffersAddContactSpamAndClose() {
        Preferences.setThemeCaller(app, "neverShowAgain", true);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, STRANGER);
        overlay(CallService.class);
        // Going OFFHOOK before IDLE marks the call as answered, so the IDLE that follows starts no
        // service.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(shadowOf(app).getNextStartedService());

        phoneState(TelephonyManager.EXTRA_STATE_RINGING, STRANGER);
        overlay(CallService.class);
        // Ringing that goes straight to IDLE is an unanswered call. For an unknown number this
        // starts SpamNumberDialogService with that number, and the loop below drains the stops
        // already recorded.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        View dialog = overlay(SpamNumberDialogService.class);
        assertEquals(STRANGER, text(dialog, R.id.unKnowNumber));
        while (shadowOf(app).getNextStoppedService() != null) ;

        // All three buttons are clicked on the same dialog view, and each must stop the service
        // once; each stop is checked right after its click.
        dialog.findViewById(R.id.btn_addContacts).performClick();
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, add.getAction());
        assertEquals("tel:" + STRANGER, add.getDataString());
        assertStopped(SpamNumberDialogService.class);
        dialog.findViewById(R.id.btn_addSpam).performClick();
        // The spam block is looked up by national number, so the check passes the number through
        // removeCountryCode as the app stores it.
        assertTrue(dao.isNumberBlocked(Utils.removeCountryCode(STRANGER)));
        assertStopped(SpamNumberDialogService.class);
        dialog.findViewById(R.id.crossSpam).performClick();
        assertStopped(SpamNumberDialogService.class);
    }
}
