package com.lordevel.themecaller.activity;

import static com.lordevel.themecaller.Waits.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.FirebaseStorage;
import com.lordevel.themecaller.Interface.VideoDao;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.Utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SetThemeTest {

    private SetTheme activity;

    @After
    public void tearDown() {
        // SetTheme leaves the static bus only when destroyed; a screen left open must not hear the
        // next test.
        MainActivity.mEventBus.unregister(activity);
    }

    /** An online theme as ConnectionUtil stores it (1, 2, 4 and up): a GIF from the bucket and no video yet. */
    static int onlineTheme(int imageName) {
        ImageModal imageModal = new ImageModal();
        imageModal.setImageName(imageName);
        imageModal.setImageUri(new File(FirebaseStorage.getInstance().getBucketDir(), "Images/Gifs/frame" + (imageName < 3 ? imageName - 1 : imageName - 2) + ".gif").toURI().toString());
        AppDatabase.getInstance().dao().InsertOneByOneThemes(imageModal);
        return AppDatabase.getInstance().dao().imageModal(imageName).getId();
    }

    private ActivityController<SetTheme> open(int id) throws InterruptedException {
        ActivityController<SetTheme> controller = Robolectric.buildActivity(SetTheme.class,
                new Intent().putExtra("primaryKey", id)).setup();
        activity = controller.get();
        await(() -> activity.imageModals != null);
        return controller;
    }

    @Test
    public void downloadsTheVideoThenPlaysItMutedOrWithSound() throws Exception {
        int id = onlineTheme(1);
        open(id);
        ShadowVideoView video = shadowOf(activity.videoView);

        // The bucket's Animations/Videos/1.mp4 lands in files/Videos, the row records it, the
        // screen plays it, muted while music is off.
        File local = new File(activity.getFilesDir(), "Videos/video1.mp4");
        await(() -> local.getPath().equals(video.getVideoPath()));
        ImageModal row = AppDatabase.getInstance().dao().imageModal(1);
        assertEquals(local.getPath(), row.getVideoId());
        assertTrue(row.isStatus());
        assertArrayEquals(Files.readAllBytes(new File(FirebaseStorage.getInstance().getBucketDir(), "Animations/Videos/1.mp4").toPath()),
                Files.readAllBytes(local.toPath()));
        assertEquals(View.VISIBLE, activity.videoView.getVisibility());
        assertEquals(View.GONE, activity.lnDownloading.getVisibility());
        assertEquals(View.VISIBLE, activity.setDefaultBtn.getVisibility());
        assertEquals(activity.PreparedListener, video.getOnPreparedListener());

        // The music switch plays it with sound, and back muted.
        activity.musicSwitch.performClick();
        assertTrue(Preferences.getBooleanVal(activity, "isPlayMusic"));
        assertNull(video.getOnPreparedListener());
        activity.musicSwitch.performClick();
        assertEquals(activity.PreparedListener, video.getOnPreparedListener());
    }

    @Test
    public void offlineOffersWifiSettingsInsteadOfDownloading() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityController<SetTheme> screen = open(onlineTheme(1));
        assertEquals(View.VISIBLE, activity.lnDownloadingBtn.getVisibility());
        assertEquals(View.VISIBLE, activity.errorImage.getVisibility());
        assertEquals(View.GONE, activity.lnDownloading.getVisibility());
        // Back on the screen, the still image stays.
        screen.pause().resume();
        assertEquals(View.VISIBLE, activity.gifImage.getVisibility());
        activity.lnDownloadingBtn.performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void customisesButtonSidesRingMapAndEmoji() throws Exception {
        // The bundled theme, stored at first start with its video.
        Utils.defaultTheme(RuntimeEnvironment.getApplication());
        VideoDao dao = AppDatabase.getInstance().dao();
        open(dao.imageModal(0).getId());

        // The swap button flips "is_swipe" (unset reads true) and the buttons' pictures.
        assertEquals(R.drawable.accept_1, shadowOf(activity.acceptBtn.getDrawable()).getCreatedFromResId());
        activity.swipe.performClick();
        assertFalse(Preferences.getThemeCaller(activity, "is_swipe"));
        assertEquals(R.drawable.reject_1, shadowOf(activity.acceptBtn.getDrawable()).getCreatedFromResId());
        activity.swipe.performClick();
        assertTrue(Preferences.getThemeCaller(activity, "is_swipe"));
        assertEquals(R.drawable.accept_1, shadowOf(activity.acceptBtn.getDrawable()).getCreatedFromResId());

        // The map switch shows the map and is remembered.
        activity.mapSwitch.performClick();
        assertTrue(Preferences.getBooleanVal(activity, "mapOnOFF"));
        assertEquals(View.VISIBLE, activity.mapView.getVisibility());

        // The ring tone picked for this theme is stored on its row.
        activity.ringImage.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.parse("content://media/ring/7")));
        await(() -> "content://media/ring/7".equals(activity.imageModals.getRing()));

        // Accept side: the emoji picked in the dialog's grid floats (three copies) and is stored
        // by its index.
        int[] floated = floated(activity);
        activity.editEmojiAccept.performClick();
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.imojeeRC);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(activity.emojiList.size(), grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        await(() -> activity.imageModals.getAcceptEmoji() != null && floated[0] == 3);
        assertEquals("[emoji2]", dao.imageModal(0).getAcceptEmoji().toString());

        // Reject side: nine at random, each one of the assets, four copies of each floating.
        activity.editEmojiReject.performClick();
        activity.randomEmoji.performClick();
        await(() -> activity.imageModals.getRejectEmoji() != null && floated[0] == 3 + 9 * 4);
        assertEquals(9, dao.imageModal(0).getRejectEmoji().size());
        for (String emoji : dao.imageModal(0).getRejectEmoji()) {
            assertTrue(Integer.parseInt(emoji.substring(5)) < activity.emojiList.size());
        }
        assertEquals("[emoji2]", dao.imageModal(0).getAcceptEmoji().toString());

        // A swap floats both lists again (three copies each) from the swapped buttons: the accept
        // emoji now from the decline button, mirrored.
        int added = floated[0], mirrored = floated[2];
        activity.swipe.performClick();
        await(() -> floated[0] == added + 10 * 3);
        assertEquals(3, floated[2] - mirrored);

        // Shown again, the theme floats its saved emojis: three of the accept one, five of each
        // reject one.
        ActivityController<SetTheme> again = Robolectric.buildActivity(SetTheme.class,
                new Intent().putExtra("primaryKey", activity.imageModals.getId())).create();
        int[] replayed = floated(again.get());
        again.start().resume().visible();
        await(() -> replayed[0] == 3 + 9 * 5);
        MainActivity.mEventBus.unregister(again.get());

        // Remove clears both sides; the ring stays.
        activity.editEmojiAccept.performClick();
        activity.removeEmoji.performClick();
        await(() -> dao.imageModal(0).getAcceptEmoji() == null && dao.imageModal(0).getRejectEmoji() == null);
        await(() -> floated[1] == floated[0]);
        assertEquals("content://media/ring/7", dao.imageModal(0).getRing());
    }

    /** Counts the emoji views added over the screen, those removed, and those added mirrored. */
    private static int[] floated(SetTheme screen) {
        int[] count = {0, 0, 0};
        screen.viewGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) {
                count[0]++;
                count[2] += child.getScaleX() < 0 ? 1 : 0;
            }
            @Override public void onChildViewRemoved(View parent, View child) { count[1]++; }
        });
        return count;
    }

}
