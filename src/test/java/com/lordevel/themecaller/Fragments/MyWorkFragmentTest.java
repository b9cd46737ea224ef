/*
 * Exercises the custom-theme tab: picking a video through a fake provider, refusing a clip of five
 * minutes or more, the two-theme limit that makes the create tile offer the rewarded ad, a long
 * press that asks to delete, and a deletion that frees a place. Every pick goes through pickVideo,
 * which registers the clip's duration with ShadowMediaPlayer and its bytes with the content
 * resolver before delivering the picker result. Tiles are read by binding fresh view holders from
 * the fragment's adapter, not by reading laid-out rows.
 */
package com.lordevel.themecaller.Fragments;

import static com.lordevel.themecaller.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordevel.themecaller.R;
import com.lordevel.themecaller.activity.MainActivity;
import com.lordevel.themecaller.activity.SetTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MyWorkFragmentTest {

    /**
     * Must match the Uris that pickVideo builds, so that queries reach the Videos provider.
     */
    static final String AUTHORITY = "com.lordevel.themecaller.test.videos";

    /** The picked files: a name and a size for every Uri. */
    public static class Videos extends ContentProvider {
        /**
         * Every query returns one row, whatever the Uri: a name built from the last path segment
         * and a size of 4; for example .../first gives "first.mp4", matching the four bytes of
         * "clip".
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{uri.getLastPathSegment() + ".mp4", 4});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        /**
         * Every Uri reports the video/mp4 type.
         */
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void createsRefusesLimitsAndDeletesCustomThemes() throws Exception {
        // Registered before the activity is built so the picked Uris resolve here.
        Robolectric.setupContentProvider(Videos.class, AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.work);
        MyWorkFragment fragment = activity.myWorkFragment;
        await(() -> fragment.createCustomTheme.isShown());
        // Position 0 is the create tile; with no custom theme yet, it offers two.
        assertEquals("Create upto 2 Themes", tileText(fragment));

        // A clip under five minutes is copied into files/videos and opened in SetTheme.
        pickVideo(activity, fragment, "first", 30_000);
        // The expected copy: files/videos plus the display name the provider gives.
        File copy = new File(activity.getFilesDir(), "videos/first.mp4");
        // A length of 4 shows the bytes of "clip" were copied; a count of 2 is the create tile
        // plus the new theme.
        await(() -> copy.length() == 4 && fragment.myWorkAdapter.getItemCount() == 2);
        Intent setTheme;
        // Drains started activities until it reaches the SetTheme launch, since other starts may
        // come first.
        do {
            setTheme = shadowOf(activity).getNextStartedActivity();
        } while (setTheme != null && (setTheme.getComponent() == null
                || !SetTheme.class.getName().equals(setTheme.getComponent().getClassName())));
        assertEquals(copy.getPath(), setTheme.getStringExtra("imagePath"));
        // One theme is used, so one place is left.
        assertEquals("Create upto 1 Themes", tileText(fragment));

        // A long press on the theme asks to delete it and does not also open it.
        await(() -> fragment.createCustomTheme.findViewHolderForAdapterPosition(1) != null);
        View theme = fragment.createCustomTheme.findViewHolderForAdapterPosition(1).itemView;
        while (shadowOf(activity).getNextStartedActivity() != null);
        // The next line empties the started-activity queue, so the later assertNull sees only what
        // the long press starts. The same down time is reused for the matching up event.
        long down = SystemClock.uptimeMillis();
        // A down event at (1,1); the looper then runs for twice the long-press timeout so the long
        // click fires before the up arrives.
        theme.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() * 2L, TimeUnit.MILLISECONDS);
        // The up event ends the gesture; because the long press was consumed, no click follows.
        theme.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.deleteTheme));
        // Null shows that the long press did not also open the theme.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Five minutes or more is refused.
        pickVideo(activity, fragment, "long", 5 * 60_000);
        // 5 * 60_000 ms is exactly five minutes and is refused, so only clips strictly under five
        // minutes are accepted; no copy is left behind.
        assertEquals("Video is Long", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(activity.getFilesDir(), "videos/long.mp4").exists());

        // Two are free: the create tile then offers the rewarded ad instead of the picker.
        pickVideo(activity, fragment, "second", 60_000);
        // Three items: the create tile plus two themes.
        await(() -> fragment.myWorkAdapter.getItemCount() == 3);
        assertTrue(tileText(fragment).startsWith("Limit Reach"));
        tile(fragment, 0).performClick();
        // The dialog that opens now has no files button, so the picker is not offered.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.files));

        // Deleting a custom theme frees a place again.
        tile(fragment, 1).findViewById(R.id.delete_theme).performClick();
        // Confirms the deletion in the dialog that the delete icon opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTheme).performClick();
        await(() -> fragment.myWorkAdapter.getItemCount() == 2);
        assertEquals("Delete theme", ShadowToast.getTextOfLatestToast());
        // One place is free again.
        assertEquals("Create upto 1 Themes", tileText(fragment));
    }

    /** Create tile, "files" in the dialog, then the picker's result for a clip of the given length. */
    private static void pickVideo(MainActivity activity, MyWorkFragment fragment, String name, int millis) {
        tile(fragment, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.files).performClick();
        // Takes the picker request that the files button started, so the result can be delivered
        // to it.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://" + AUTHORITY + "/" + name);
        // The duration is keyed by data source so the app's MediaPlayer reports millis for this
        // Uri; the registered stream lets the app read the four bytes of "clip".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri), new ShadowMediaPlayer.MediaInfo(millis, 0));
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("clip".getBytes()));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The tile at position as MyWorkAdapter binds it. */
    private static View tile(MyWorkFragment fragment, int position) {
        // Binds a fresh holder outside the RecyclerView's own layout, so any position can be read
        // or clicked whether it is visible or not; view type 0 is used for every position.
        RecyclerView.ViewHolder holder = fragment.myWorkAdapter.createViewHolder(fragment.createCustomTheme, 0);
        fragment.myWorkAdapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String tileText(MyWorkFragment fragment) {
        // Reads the create tile's label, which holds the count of places left or the limit
        // message.
        return ((TextView) tile(fragment, 0).findViewById(R.id.createThemeWork1)).getText().toString();
    }
}
