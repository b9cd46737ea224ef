/*
 * Robolectric tests of ProfileActivity opened for a contact stored the way open() stores it. A
 * contacts provider and a geocoder shadow, defined here, answer for one number and one address.
 * The first test registers the provider and checks the address, map, action intents, blocking and
 * removal. The second registers no provider, so the screen falls back to the country of the
 * number.
 */
package com.lordevel.themecaller.activity;

import static com.lordevel.themecaller.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProfileActivityTest.Places.class)
public class ProfileActivityTest {

    /**
     * The provider maps NUMBER to contact 7 and contact 7 to ADDRESS. The geocoder resolves only
     * ADDRESS.
     */
    static final String NUMBER = "+44 20 7946 0018", ADDRESS = "221B Baker Street, London";

    /** The device's contacts: NUMBER is contact 7, living at ADDRESS. */
    public static class Contacts extends ContentProvider {
        /**
         * The cursor has the requested columns, and each row has one value, so the queries
         * answered here have a one-column projection. A phone look-up whose last path segment is
         * NUMBER gives id 7. A postal query whose first argument is 7 gives ADDRESS. Anything else
         * gives an empty cursor.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (NUMBER.equals(uri.getLastPathSegment())) {
                cursor.addRow(new Object[]{"7"});
            } else if (uri.getPath().equals("/data/postals") && args[0].equals("7")) {
                cursor.addRow(new Object[]{ADDRESS});
            }
            return cursor;
        }

        /**
         * The provider is only queried, so the other operations do nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The geocoder knows ADDRESS only (Robolectric's own keeps its results per Geocoder object). */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * This returns one address at 51.5, -0.15 for ADDRESS, whatever max is, and an empty list
         * for any other name.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            Address address = new Address(Locale.UK);
            address.setLatitude(51.5);
            address.setLongitude(-0.15);
            return name.equals(ADDRESS) ? Collections.singletonList(address) : Collections.emptyList();
        }
    }

    /** A contact stored as the import stores it, with the default theme, opened as ContactAdapter opens it. */
    static ProfileActivity open(String number) {
        Application app = RuntimeEnvironment.getApplication();
        Utils.defaultTheme(app);
        ContactModal contact = new ContactModal();
        contact.setName("Sherlock");
        contact.setPhone(number);
        contact.setWithOutCountryCoder(Utils.removeCountryCode(number));
        contact.setThemeUri(AppDatabase.getInstance().dao().selectDefault());
        AppDatabase.getInstance().dao().InsertContactsList(new ArrayList<>(Collections.singletonList(contact)));
        return Robolectric.buildActivity(ProfileActivity.class,
                new Intent(app, ProfileActivity.class).putExtra("Number", number).putExtra("Name", "Sherlock")).setup().get();
    }

    /**
     * Returns the next intent the click started, or null if it started none.
     */
    private static Intent click(ProfileActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void callsSharesThemesEditsMapsBlocksAndRemoves() throws Exception {
        // The provider is registered under the contacts authority, so the activity's contact
        // queries reach Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ProfileActivity activity = open(NUMBER);
        String theme = AppDatabase.getInstance().dao().selectDefault();
        // The screen has loaded when its theme URI equals the stored default.
        await(() -> theme.equals(activity.imageUri));

        // The address and its place on the map.
        assertEquals(ADDRESS, activity.userAddress.getText().toString());
        // The marker sits on the geocoded point, at street zoom 14, with one circle drawn.
        assertEquals(new LatLng(51.5, -0.15), activity.mMap.getMarkers().get(0).getPosition());
        assertEquals(14f, activity.mMap.getCameraPosition().zoom, 0f);
        assertEquals(1, activity.mMap.getCircles().size());
        assertEquals("http://maps.google.com/maps?q=loc:51.5,-0.15 ()", click(activity, R.id.current_loc).getDataString());

        // Dial, message, share, edit and theme intents all carry the number. The edit intent uses
        // the id 7 the provider returned.
        Intent call = click(activity, R.id.callPhone);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + NUMBER, call.getDataString());
        assertEquals("smsto:" + NUMBER, click(activity, R.id.message).getDataString());
        assertEquals(Intent.ACTION_CHOOSER, click(activity, R.id.others).getAction());
        Intent edit = click(activity, R.id.editContact);
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals("content://com.android.contacts/contacts/7", edit.getDataString());
        Intent selectTheme = click(activity, R.id.editTheme);
        assertEquals(SelectTheme.class.getName(), selectTheme.getComponent().getClassName());
        assertEquals(NUMBER, selectTheme.getStringExtra("Contact"));
        assertEquals(theme, selectTheme.getStringExtra("ImageUri"));

        // Mark as spam: the call-time look-up finds the number blocked.
        String stored = Utils.removeCountryCode(NUMBER);
        assertFalse(AppDatabase.getInstance().dao().isNumberBlocked(stored));
        activity.blockNumber.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.addSpam).performClick();
        // The block is written off the main thread, so the test waits for the screen to finish
        // before it checks the database.
        await(activity::isFinishing);
        assertTrue(AppDatabase.getInstance().dao().isNumberBlocked(stored));

        // Remove the contact.
        ProfileActivity again = open(NUMBER);
        again.deleteTheme.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmDelete).performClick();
        await(again::isFinishing);
        assertTrue(AppDatabase.getInstance().dao().isExist(stored).isEmpty());
    }

    @Test
    public void showsTheCountryOfTheNumberWithoutAnAddress() throws Exception {
        ProfileActivity activity = open(NUMBER);
        assertEquals("United Kingdom", activity.userAddress.getText().toString());
        assertEquals(Utils.COUNTRY.get("GB"), activity.mMap.getMarkers().get(0).getPosition());
        assertEquals(4f, activity.mMap.getCameraPosition().zoom, 0f);
        assertEquals(View.GONE, activity.currentLoc.getVisibility());
    }

}
