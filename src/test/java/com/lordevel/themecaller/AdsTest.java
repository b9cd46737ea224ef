package com.lordevel.themecaller;

import static com.lordevel.themecaller.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordevel.themecaller.Fragments.MyWorkFragment;
import com.lordevel.themecaller.Interface.VideoDao;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.AppOpenManager;
import com.lordevel.themecaller.Utils.InterstitialHelper;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.activity.MainActivity;
import com.lordevel.themecaller.activity.MoveToSpamActivity;
import com.lordevel.themecaller.activity.PremiumActivity;
import com.lordevel.themecaller.activity.SetTheme;
import com.lordevel.themecaller.activity.SpamListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void reset() {
        // The ad singletons outlive the previous test's Application.
        ReflectionHelpers.setField(InterstitialHelper.getInstance(), "showTime", 0L);
        AppOpenManager.isShowAd = true;
        idle();
    }

    @After
    public void unregister() {
        // Screens leave the static bus only when destroyed; these must not hear the next test.
        Map<Object, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void interstitialOnLeavingAtMostOnceIn40SecondsAndNativeAdInMain() {
        // Leaving a screen shows the ad; the screen goes on when the ad closes.
        SpamListActivity spam = Robolectric.buildActivity(SpamListActivity.class).setup().get();
        spam.onBackPressed();
        assertFalse(spam.isFinishing());
        idle();
        assertTrue(spam.isFinishing());

        // A second leave within 40 s goes on at once, though the next ad has loaded.
        MoveToSpamActivity move = Robolectric.buildActivity(MoveToSpamActivity.class).setup().get();
        idle();
        move.onBackPressed();
        assertTrue(move.isFinishing());

        // 40 s later (the helper reads the wall clock) the back of a non-theme tab shows one again.
        InterstitialHelper helper = InterstitialHelper.getInstance();
        ReflectionHelpers.setField(helper, "showTime", (long) ReflectionHelpers.getField(helper, "showTime") - 40_001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals("Test Ad: headline", ((TextView) main.findViewById(R.id.ad_headline_media)).getText().toString());
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.setting);
        main.onBackPressed();
        assertEquals(R.id.setting, MainActivity.bottomNavigationView.getSelectedItemId());
        idle();
        assertEquals(R.id.theme, MainActivity.bottomNavigationView.getSelectedItemId());
    }

    @Test
    public void interstitialThatFailsToShowIsReplacedByANewOne() {
        // Shown over a finishing screen, the loaded ad fails to show.
        SpamListActivity gone = Robolectric.buildActivity(SpamListActivity.class).setup().get();
        gone.finish();
        gone.onBackPressed();
        idle();
        ShadowLog.clear();

        SpamListActivity spam = Robolectric.buildActivity(SpamListActivity.class).setup().get();
        spam.onBackPressed();
        assertFalse(spam.isFinishing());
        idle();
        assertTrue(spam.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAdLog").stream().anyMatch(log -> log.msg.equals("Ad Closed.")));
    }

    @Test
    public void rewardedAdUnlocksPremiumDownloadAndThirdCustomTheme() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoDao dao = AppDatabase.getInstance().dao();
        await(() -> dao.countThemes() == 7);
        // Online themes above 3 are premium; none has its video yet.
        assertTrue(dao.imageModal(4).isPremium());

        // A premium theme's download waits for the rewarded ad.
        SetTheme setTheme = Robolectric.buildActivity(SetTheme.class,
                new Intent().putExtra("primaryKey", dao.imageModal(4).getId())).setup().get();
        idle();
        View watchAd = setTheme.findViewById(R.id.watchAdBtn);
        View downloading = setTheme.findViewById(R.id.lnDownloading);
        assertTrue(watchAd.isShown());
        watchAd.performClick();
        assertFalse(downloading.isShown());
        // One task at a time: a full idle could also run the end of a fast download.
        for (int i = 0; i < 100 && !downloading.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(downloading.isShown());
        await(() -> dao.imageModal(4).getVideoId() != null);
        assertTrue(new File(dao.imageModal(4).getVideoId()).length() > 0);
        assertFalse(watchAd.isShown());

        // With two custom themes, the third one is unlocked by the rewarded ad.
        for (int i = 0; i < 2; i++) {
            ImageModal custom = new ImageModal();
            custom.setCustom(true);
            custom.setImageName(100 + i);
            dao.InsertOneByOneThemes(custom);
        }
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.work);
        MyWorkFragment fragment = main.myWorkFragment;
        await(() -> fragment.myWorkAdapter.getItemCount() == 3);
        RecyclerView.ViewHolder tile = fragment.myWorkAdapter.createViewHolder(fragment.createCustomTheme, 0);
        fragment.myWorkAdapter.bindViewHolder(tile, 0);
        tile.itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.seeRewardedAds).performClick();
        idle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.files));
    }

    @Test
    public void removedAdsShowNone() {
        // Only a purchase sets the flag; the app has none, so the test stands in for it.
        Preferences.setBooleanVal(RuntimeEnvironment.getApplication(), Preferences.REMOVE_ADS, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertFalse(main.findViewById(R.id.add_layout).isShown());
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.contact);
        main.onBackPressed();
        assertEquals(R.id.theme, MainActivity.bottomNavigationView.getSelectedItemId());
    }

    @Test
    public void appOpenAdOnReturnToForegroundUnlessCleared() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ShadowLog.clear();

        // Another app was opened on purpose: the return shows no ad, the next one does.
        AppOpenManager.isShowAd = false;
        controller.pause().stop().restart().resume();
        idle();
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").isEmpty());
        assertTrue(AppOpenManager.isShowAd);

        controller.pause().stop().restart().resume();
        idle();
        assertEquals("App open ad shown", ShadowLog.getLogsForTag("AppOpenManager").get(0).msg);
    }

    @Test
    public void premiumScreenCountsDownThenShowsClose() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class,
                new Intent().putExtra("Time", true)).setup().get();
        TextView count = premium.findViewById(R.id.txt3);
        View close = premium.findViewById(R.id.cancel_image);
        assertEquals("3", count.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("1", count.getText().toString());
        assertFalse(close.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(close.isShown());
        assertFalse(count.isShown());
        close.performClick();
        assertTrue(premium.isFinishing());

        // Opened without the count-down, the close button is there at once.
        premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        assertTrue(premium.findViewById(R.id.cancel_image).isShown());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

}
