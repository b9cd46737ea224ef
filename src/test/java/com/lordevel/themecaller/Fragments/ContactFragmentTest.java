/*
 * Drives the contact tab end to end against a fake contacts provider: one contact picked through
 * the picker, an import of all contacts with its success dialog, a refresh, the search filter, and
 * the tap that opens a profile. The provider and WorkManager are both set up before MainActivity
 * is built, because the activity relies on them. Each step's outcome is checked with Waits.await
 * on a condition, because counts and visibility change after the click returns.
 */
package com.lordevel.themecaller.Fragments;

import static com.lordevel.themecaller.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.lordevel.themecaller.R;
import com.lordevel.themecaller.activity.MainActivity;
import com.lordevel.themecaller.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    /** The device's contacts: Dave (4) is reached only through the picker's Uri. */
    public static class Contacts extends ContentProvider {
        /**
         * Column names of the fake table; each name in a projection is looked up here, and a name
         * that is not in the list yields null.
         */
        static final List<String> COLUMNS = Arrays.asList("_id", "display_name", "has_phone_number", "data1");
        /**
         * Four rows with mixed case ("alice"); /contacts leaves out id 4, so a full import finds
         * three contacts, and Dave arrives only through the pick.
         */
        static final Object[][] ROWS = {{1, "Bob", 1, "+15550101"}, {2, "alice", 1, "+15550102"},
                {3, "Alan", 1, "+15550103"}, {4, "Dave", 1, "+15550104"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A null projection returns every column.
            String[] columns = projection != null ? projection : COLUMNS.toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : ROWS) {
                String id = String.valueOf(row[0]);
                String path = uri.getPath();
                // Rows are filtered by path: /contacts returns every row except id 4; /data/phones
                // keeps the row whose id equals the first selection argument, so args must not be
                // null there; any other path returns the row for /data/<id>, for example /data/4
                // returns Dave alone.
                if (path.equals("/contacts") ? !id.equals("4")
                        : path.equals("/data/phones") ? id.equals(args[0]) : path.equals("/data/" + id)) {
                    Object[] values = new Object[columns.length];
                    for (int i = 0; i < columns.length; i++) {
                        // Copies the requested columns in projection order, for example projection
                        // {data1, display_name} on Bob gives {"+15550101", "Bob"}.
                        int k = COLUMNS.indexOf(columns[i]);
                        values[i] = k < 0 ? null : row[k];
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        /**
         * onCreate returns true so the provider counts as loaded; the write methods do nothing,
         * since the test only reads.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void importsPicksSearchesAndOpensProfile() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // On a device the manifest's InitializationProvider starts WorkManager; Robolectric creates
        // no providers at start, so it is started here, fresh for this test's application.
        Configuration config = new Configuration.Builder().build();
        // setDelegate makes WorkManager.getInstance return this instance, which is bound to this
        // test's application.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), config,
                new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        // Grants READ_CONTACTS up front so no permission request interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.contact);
        ContactFragment fragment = activity.contactFragment;
        // With nothing imported the fragment shows its empty panel; this wait also ensures the
        // fragment is created and visible.
        await(() -> fragment.lnNoContacts.isShown());

        // One contact through the picker.
        fragment.go.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.importFromList).performClick();
        // The button starts the picker for a result; the test takes that request and answers it
        // with the /data/4 Uri, as if Dave had been chosen.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/4")));
        await(() -> count(fragment) == 1);
        assertEquals("Dave", fragment.contactList.get(0).getName());

        // All contacts: progress, then the success dialog, and the list in name order.
        fragment.AddContacts.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.importAllContacts).performClick();
        // Waits for both the fourth item and the success dialog, since the count can reach 4
        // before the dialog opens.
        await(() -> count(fragment) == 4 && ShadowDialog.getLatestDialog().findViewById(R.id.numberOfContacts) != null);
        Dialog success = ShadowDialog.getLatestDialog();
        // The three comes from the three rows that /contacts returns; the curly apostrophe must
        // match the shown text exactly.
        assertEquals("You’ve successfully imported 3 contacts.",
                ((TextView) success.findViewById(R.id.numberOfContacts)).getText().toString());
        // Alan comes first although Dave was added first, so the list is sorted by name rather
        // than kept in insertion order.
        assertEquals("Alan", fragment.contactList.get(0).getName());
        success.dismiss();

        // A refresh that adds nothing still ends its loading text.
        fragment.AddContacts.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.importAllContacts).performClick();
        // Checked straight after the click, with no wait, so the loading text is seen while the
        // refresh runs.
        assertTrue(fragment.loadingContacts.isShown());
        await(() -> !fragment.loadingContacts.isShown());

        // Search keeps the names starting with "al"; none matching shows the empty panel.
        fragment.searchBar.setText("al");
        // "al" matches both Alan and alice, so the prefix match ignores case.
        await(() -> count(fragment) == 2);
        fragment.searchBar.setText("zz");
        await(() -> count(fragment) == 0 && fragment.lnNoContacts.isShown());
        fragment.searchBar.setText("");
        // Clearing the search brings back all four contacts and shows the list again in place of
        // the empty panel.
        await(() -> count(fragment) == 4 && fragment.themesRecyclerView.isShown());

        // A row opens the contact's profile.
        fragment.themesRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Measures and lays out the list explicitly so that row 0 has a view holder to click.
        fragment.themesRecyclerView.layout(0, 0, 1080, 1920);
        fragment.themesRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent profile;
        // Skips other started activities until the one aimed at ProfileActivity; if there is none,
        // the loop ends with null.
        do {
            profile = shadowOf(activity).getNextStartedActivity();
        } while (profile != null && (profile.getComponent() == null
                || !ProfileActivity.class.getName().equals(profile.getComponent().getClassName())));
        // Row 0 is Alan, so the profile receives his name and number.
        assertEquals("Alan", profile.getStringExtra("Name"));
        assertEquals("+15550103", profile.getStringExtra("Number"));
    }

    private static int count(ContactFragment fragment) {
        // Zero until the fragment has built its adapter, so the waits can poll before the first
        // load.
        return fragment.contactAdapter == null ? 0 : fragment.contactAdapter.getItemCount();
    }

}
