/*
 * Checks Utils' number, permission, contact and theme helpers, and ConnectionUtil's fetch of
 * online themes, against the real Room database that setUp initialises for each test. tearDown
 * puts back the SDK level captured when the test instance was made, so a level set by atSdk does
 * not leak into later tests. Small ContentProviders stand in for the phone picker and the device's
 * contacts. An EventBus subscriber and shared-preference flags show what the network callback did.
 */
package com.lordevel.themecaller.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.ContactsContract;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.lordevel.themecaller.Interface.VideoDao;
import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.Modals.ImageModal;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The rules of Utils and ConnectionUtil. API branches below 35 are reached by setting
 * Build.VERSION.SDK_INT for the call.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * This URI is stored as both the image and the video of the theme that Utils.defaultTheme
     * marks as default.
     */
    private static final String BUNDLED = "android.resource://com.lordevel.themecaller/raw/dexter";

    private Application app;
    private VideoDao dao;
    /**
     * The field is read when the instance is created, before any atSdk call, so it holds the real
     * level for tearDown.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The database is initialised with this test's application before the dao is taken from
        // it.
        AppDatabase.init(app);
        dao = AppDatabase.getInstance().dao();
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private void atSdk(int level) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    @Test
    public void removeCountryCodeGivesTheNationalNumber() {
        Locale locale = Locale.getDefault();
        try {
            // The default locale supplies the region for numbers without a leading "+", so
            // "098765-43210" is read as an Indian number with trunk prefix 0 and comes out as
            // "9876543210".
            Locale.setDefault(new Locale("en", "IN"));
            for (String number : new String[]{"+91 98765 43210", "098765-43210", "9876543210", "+919876543210"}) {
                assertEquals(number, "9876543210", Utils.removeCountryCode(number));
            }
            // A number with its own "+1" drops that code whatever the locale is, giving
            // "6502530000".
            assertEquals("6502530000", Utils.removeCountryCode("+1 (650) 253-0000"));
            // A service code such as "*123#" keeps only its digits, "123".
            assertEquals("123", Utils.removeCountryCode("*123#"));
            assertNull(Utils.removeCountryCode(null));
        } finally {
            // The default locale is shared by the whole JVM, so it is restored even when an
            // assertion fails.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void countryHasEveryRegionThatNumbersGive() {
        // Every region that libphonenumber supports must have an entry in COUNTRY, or a lookup for
        // a number from that region would give null.
        for (String region : PhoneNumberUtil.getInstance().getSupportedRegions()) {
            assertNotNull(region, Utils.COUNTRY.get(region));
        }
        // One entry is spot-checked: India's coordinates must match to within 0.01.
        assertEquals(20.6, Utils.COUNTRY.get("IN").latitude, 0.01);
        assertEquals(79.0, Utils.COUNTRY.get("IN").longitude, 0.01);
    }

    @Test
    public void permissionDialogFromApi29NeedsOverlayPhoneAndScreeningRole() {
        // With nothing granted the Greater29 check fails. Granting the target permissions and the
        // overlay is still not enough without the screening role.
        assertFalse(Utils.checkPermissionDialogGreater29(app));
        shadowOf(app).grantPermissions(Utils.getTargetPermissions());
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(Utils.hasTargetPermissions(app));
        assertFalse(Utils.checkPermissionDialogGreater29(app));

        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        // Adding the screening role makes both variants pass. The _1 variant then fails once the
        // overlay grant is withdrawn.
        assertTrue(Utils.checkPermissionDialogGreater29(app));
        assertTrue(Utils.checkPermissionDialogGreater29_1(app));

        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(Utils.checkPermissionDialogGreater29_1(app));
    }

    @Test
    public void permissionDialogBelowApi29NeedsOverlayAndThePhoneRowOfItsLevel() {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.ANSWER_PHONE_CALLS);
        // At 28 the four granted permissions are not enough until READ_CALL_LOG is added. The
        // Greater29_1 check fails at 28 even with everything granted.
        atSdk(28);
        assertFalse(Utils.checkPermissionDialogLess29(app));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        assertTrue(Utils.checkPermissionDialogLess29(app));
        assertTrue(Utils.checkPermissionDialogLess29_1(app));
        assertFalse(Utils.checkPermissionDialogGreater29_1(app));

        shadowOf(app).denyPermissions(Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CALL_LOG);
        // At 27, without ANSWER_PHONE_CALLS, the target set is incomplete. At 25 that permission
        // is not in the target list, so the remaining phone permissions pass again.
        atSdk(27);
        assertFalse(Utils.hasTargetPermissions(app));
        assertFalse(Utils.checkPermissionDialogLess29_1(app));
        atSdk(25);
        assertFalse(Arrays.asList(Utils.getTargetPermissions()).contains(Manifest.permission.ANSWER_PHONE_CALLS));
        assertTrue(Utils.hasPhonePermissions(app));
        assertTrue(Utils.checkPermissionDialogLess29_1(app));
        // Without the overlay grant the Less29 check fails at 25 but passes at 22.
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(Utils.checkPermissionDialogLess29(app));
        atSdk(22);
        assertTrue(Utils.checkPermissionDialogLess29(app));
    }

    @Test
    public void cameraStorageAndContactChecks() {
        assertFalse(Utils.CameraPermission(app));
        assertFalse(Utils.contactPermission(app));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(Utils.CameraPermission(app));
        // Camera alone satisfies CameraPermission but not StorageCameraPermission, which also
        // needs READ_EXTERNAL_STORAGE. contactPermission follows READ_CONTACTS.
        assertFalse(Utils.StorageCameraPermission(app));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS);
        assertTrue(Utils.StorageCameraPermission(app));
        assertTrue(Utils.contactPermission(app));
    }

    /**
     * The phone picker's result: one data row with the number and name.
     */
    public static class PickedContact extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            List<Object> row = new ArrayList<>();
            for (String column : projection) {
                row.add(column.equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? "+91 98765 43210" : "Asha");
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void getSingleContactStoresThePickedContactWithTheDefaultTheme() {
        Robolectric.setupContentProvider(PickedContact.class, "picked");
        // The URI reaches the fake picker through the "picked" authority; the provider ignores the
        // path.
        Intent data = new Intent().setData(Uri.parse("content://picked/data/7"));
        // The bundled theme is stored first, and getSingleContact gives it to the newly stored
        // contact.
        Utils.defaultTheme(app);

        Utils.getSingleContact(app, data);
        // The contact is found by "9876543210", so "+91 98765 43210" was stored with its national
        // form as well.
        List<ContactModal> stored = dao.isExist("9876543210");
        assertEquals(1, stored.size());
        assertEquals("Asha", stored.get(0).getName());
        assertEquals("+91 98765 43210", stored.get(0).getPhone());
        assertEquals(BUNDLED, stored.get(0).getThemeUri());

        // Picked again, a stored contact keeps its row and its block.
        dao.addSpamNumber("+91 98765 43210", true);
        Utils.getSingleContact(app, data);
        assertEquals(1, dao.isExist("9876543210").size());
        assertTrue(dao.isNumberBlocked("9876543210"));
    }

    /** The device's contacts: Asha with two numbers. */
    public static class TwoNumbers extends PickedContact {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number", "data1"});
            cursor.addRow(new Object[]{1, "Asha", 1, "+15550101"});
            if (uri.getPath().equals("/data/phones")) cursor.addRow(new Object[]{1, "Asha", 1, "+15550102"});
            return cursor;
        }
    }

    @Test
    public void contactImportStoresEveryNumberOfAContact() {
        Robolectric.setupContentProvider(TwoNumbers.class, ContactsContract.AUTHORITY);
        // The parameters carry a random id, empty input data and no tags.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, new ArrayList<>(), null, 0, null, null, null, null, null);
        // The count is checked right after each call, so both workers must finish their import
        // before returning.
        new WorkerTask(app, params).doWork();
        assertEquals(2, dao.getRowCount());
        // The table is cleared between the two workers, so each one must store both numbers on its
        // own.
        dao.deleteAllContacts();
        new ListenWorker(app, params).startWork();
        assertEquals(2, dao.getRowCount());
    }

    @Test
    public void firstStartStoresTheBundledThemeAsDefaultOnce() {
        // The second call must store nothing, since the bundled theme already exists.
        Utils.defaultTheme(app);
        Utils.defaultTheme(app);

        assertEquals(1, dao.countThemes());
        // The bundled theme is stored with imageName 0.
        ImageModal bundled = dao.imageModal(0);
        assertEquals(BUNDLED, bundled.getImageUri());
        assertEquals(BUNDLED, bundled.getVideoId());
        assertTrue(bundled.isCheckedDefault());
        assertFalse(bundled.isPremium());
        assertEquals(BUNDLED, dao.checkDefaultTheme());
        assertEquals(BUNDLED, dao.selectDefaultGif().get(0).getVideoId());
    }

    /**
     * Collects every String posted on the EventBus while it is registered.
     */
    public static class Events {
        final List<String> posted = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            posted.add(event);
        }
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 seconds), idling the main looper each round,
     * until the FirebaseImages flag is set. It returns without failing at the limit and leaves the
     * asserts that follow to report it.
     */
    private void idleUntilOnlineThemes() throws InterruptedException {
        for (int i = 0; i < 500 && !Preferences.getBooleanVal(app, "FirebaseImages"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void networkBringsTheOnlineThemesOnce() throws InterruptedException {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // No active network, so constructing ConnectionUtil must store no online theme and must
        // leave the flag unset.
        shadowOf(manager).setActiveNetworkInfo(null);
        Utils.defaultTheme(app);
        Events events = new Events();
        Utils.mEventBus.register(events);
        try {
            new ConnectionUtil(Robolectric.buildActivity(Activity.class).get());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, dao.countThemes());
            assertFalse(Preferences.getBooleanVal(app, "FirebaseImages"));

            // Each registered callback is told that a network became available, as the system
            // would do on connecting.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
            idleUntilOnlineThemes();
            assertTrue(Preferences.getBooleanVal(app, "IsNetAvailable"));
            assertTrue(events.posted.contains("removeWifiTxt"));
            assertEquals(1 + ConnectionUtil.ONLINE_THEMES, dao.countThemes());
            // The online themes are stored under these imageNames in order, skipping 3, and those
            // above 3 are premium. For example, index 2 has imageName 4, frame2.gif and is
            // premium.
            int[] imageNames = {1, 2, 4, 5, 6, 7};
            for (int index = 0; index < ConnectionUtil.ONLINE_THEMES; index++) {
                int imageName = imageNames[index];
                ImageModal online = dao.imageModal(imageName);
                assertTrue(online.getImageUri().endsWith("Images/Gifs/frame" + index + ".gif"));
                assertNull(online.getVideoId());
                assertEquals(imageName > 3, online.isPremium());
                // Each online theme keeps the bundled URI as its default theme.
                assertEquals(BUNDLED, online.getDefaultTheme());
            }

            // The network coming back stores nothing again.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
            // A fixed wait lets any background fetch finish writing before the themes are counted.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1 + ConnectionUtil.ONLINE_THEMES, dao.countThemes());
        } finally {
            Utils.mEventBus.unregister(events);
        }
    }
}
