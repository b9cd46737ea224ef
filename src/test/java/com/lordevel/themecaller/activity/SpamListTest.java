/*
 * Robolectric tests of the spam list: each test seeds contact rows through the DAO, drives
 * SpamListActivity (the blocked rows) and MoveToSpamActivity (the rows not blocked) by ticking row
 * checkboxes and pressing their buttons, then checks the blocked flags in the database. The
 * adapters fill off the main thread, so every step that reads the lists first polls with await.
 * Rows are ticked only after their shown name is checked, so a test fails instead of ticking the
 * wrong row when order or filtering changes.
 */
package com.lordevel.themecaller.activity;

import static com.lordevel.themecaller.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordevel.themecaller.Interface.VideoDao;
import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SpamListTest {

    /** A row as the import stores it, or as the unknown-caller overlay stores a spam number. */
    private static ContactModal contact(String name, String phone, boolean blocked) {
        // The stripped number is stored because blocked() and isExist look rows up by
        // Utils.removeCountryCode of the phone, so both sides must strip the code the same way.
        ContactModal contact = new ContactModal();
        contact.setName(name);
        contact.setPhone(phone);
        contact.setWithOutCountryCoder(Utils.removeCountryCode(phone));
        contact.setBlocked(blocked);
        return contact;
    }

    /**
     * Waits until the row is bound, then asserts its name before clicking; the click toggles the
     * checkbox, so ticking the same row twice unticks it.
     */
    private static void tick(RecyclerView list, int position, String name) throws Exception {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertEquals(name, ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
        row.itemView.findViewById(R.id.checkbox).performClick();
    }

    /** Whether the first row, bound again after a search, shows name. */
    private static boolean first(RecyclerView list, String name) {
        // An unbound row gives false rather than failing, so await keeps polling until the
        // filtered list is bound again.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row != null && name.equals(((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
    }

    private static boolean blocked(String phone) {
        return AppDatabase.getInstance().dao().isNumberBlocked(Utils.removeCountryCode(phone));
    }

    @Test
    public void listsAddsAndUnblocksSpamNumbers() throws Exception {
        // Two contacts that are not blocked and one blocked number; the test expects the blocked
        // row named "UnKnow" to be listed by its phone.
        VideoDao dao = AppDatabase.getInstance().dao();
        dao.InsertContactsList(new ArrayList<>(Arrays.asList(contact("alice", "+15550102", false),
                contact("Bob", "+15550101", false), contact("UnKnow", "+15550199", true))));

        // Opened from the settings tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The spam list entry is reached from the settings tab, so that tab is selected before the
        // click.
        MainActivity.bottomNavigationView.setSelectedItemId(R.id.setting);
        main.findViewById(R.id.spamList).performClick();
        Intent open;
        // Setting up MainActivity may have started other activities, so intents are skipped until
        // the one for SpamListActivity.
        do {
            open = shadowOf(main).getNextStartedActivity();
        } while (!SpamListActivity.class.getName().equals(open.getComponent().getClassName()));
        SpamListActivity spam = Robolectric.buildActivity(SpamListActivity.class, open).setup().get();
        await(() -> spam.spamListAdapter != null && spam.spamListAdapter.getItemCount() == 1);
        // One tick enables removeSpam and hides addBlackList; unticking restores both, so adding
        // is offered only while nothing is ticked.
        tick(spam.recyclerView, 0, "+15550199");
        assertTrue(spam.removeSpam.isEnabled() && !spam.addBlackList.isShown());
        tick(spam.recyclerView, 0, "+15550199");
        assertTrue(!spam.removeSpam.isEnabled() && spam.addBlackList.isShown());

        // Add Bob from the contacts that are not blocked.
        spam.addBlackList.performClick();
        MoveToSpamActivity move = Robolectric.buildActivity(MoveToSpamActivity.class,
                shadowOf(spam).getNextStartedActivity()).setup().get();
        // Only alice and Bob are unblocked, and the confirm button stays disabled until a row is
        // ticked.
        await(() -> move.moveToSpamAdapter != null && move.moveToSpamAdapter.getItemCount() == 2);
        assertFalse(move.addInBlackList.isEnabled());
        tick(move.recyclerView, 1, "Bob");
        assertTrue(move.addInBlackList.isEnabled());
        move.addInBlackList.performClick();
        assertEquals("contact add in block list", ShadowToast.getTextOfLatestToast());
        assertTrue(move.isFinishing() && blocked("+15550101") && !blocked("+15550102"));
        // The activity is left finishing but not destroyed, so it is taken off the default bus by
        // hand to keep it from hearing later steps.
        EventBus.getDefault().unregister(move);

        // Both listed; unblocking keeps Bob's row and deletes the unknown number's.
        await(() -> spam.spamListAdapter.getItemCount() == 2);
        assertFalse(spam.removeSpam.isEnabled());
        tick(spam.recyclerView, 0, "Bob");
        tick(spam.recyclerView, 1, "+15550199");
        assertTrue(spam.removeSpam.isEnabled());
        spam.removeSpam.performClick();
        assertTrue(spam.isFinishing() && !blocked("+15550101"));
        // Unblocking a saved contact keeps its row while the number with no contact loses its row
        // altogether.
        assertEquals(1, dao.isExist(Utils.removeCountryCode("+15550101")).size());
        assertTrue(dao.isExist(Utils.removeCountryCode("+15550199")).isEmpty());
    }

    @Test
    public void selectionsLeftWithoutConfirmingAreNotAppliedLater() throws Exception {
        AppDatabase.getInstance().dao().InsertContactsList(new ArrayList<>(Arrays.asList(
                contact("alice", "+15550102", false), contact("Bob", "+15550101", false),
                contact("carol", "+15550103", true), contact("UnKnow", "+15550199", true))));
        ActivityController<MoveToSpamActivity> left = Robolectric.buildActivity(MoveToSpamActivity.class).setup();
        await(() -> left.get().moveToSpamAdapter != null);
        tick(left.get().recyclerView, 0, "alice");
        EventBus.getDefault().unregister(left.get());
        left.pause().stop().destroy();
        ActivityController<SpamListActivity> leftSpam = Robolectric.buildActivity(SpamListActivity.class).setup();
        await(() -> leftSpam.get().spamListAdapter != null);
        tick(leftSpam.get().recyclerView, 1, "+15550199");
        leftSpam.pause().stop().destroy();

        MoveToSpamActivity move = Robolectric.buildActivity(MoveToSpamActivity.class).setup().get();
        await(() -> move.moveToSpamAdapter != null);
        tick(move.recyclerView, 1, "Bob");
        move.addInBlackList.performClick();
        EventBus.getDefault().unregister(move);
        assertTrue(blocked("+15550101") && !blocked("+15550102"));
        SpamListActivity spam = Robolectric.buildActivity(SpamListActivity.class).setup().get();
        await(() -> spam.spamListAdapter != null && spam.spamListAdapter.getItemCount() == 3);
        // Blocked rows are now carol, Bob and the unknown number, three in all; position 1 holds
        // carol.
        tick(spam.recyclerView, 1, "carol");
        spam.removeSpam.performClick();
        assertTrue(!blocked("+15550103") && blocked("+15550199"));
    }

    @Test
    public void aSearchThatMovesATickedRowKeepsTheTick() throws Exception {
        AppDatabase.getInstance().dao().InsertContactsList(new ArrayList<>(Arrays.asList(
                contact("alice", "+15550102", false), contact("Bob", "+15550101", false),
                contact("carol", "+15550103", true), contact("dave", "+15550104", true))));
        MoveToSpamActivity move = Robolectric.buildActivity(MoveToSpamActivity.class).setup().get();
        await(() -> move.moveToSpamAdapter != null);
        // After alice is ticked, the search "B" puts Bob in the first row where alice was; the
        // tick must stay with alice, so confirming blocks alice and not Bob.
        tick(move.recyclerView, 0, "alice");
        move.searchBar2.setText("B");
        await(() -> first(move.recyclerView, "Bob"));
        assertTrue(move.addInBlackList.isEnabled());
        move.addInBlackList.performClick();
        EventBus.getDefault().unregister(move);
        assertTrue(blocked("+15550102") && !blocked("+15550101"));

        SpamListActivity spam = Robolectric.buildActivity(SpamListActivity.class).setup().get();
        await(() -> spam.spamListAdapter != null && spam.spamListAdapter.getItemCount() == 3);
        // Same check on the spam list: alice ticked, "car" moves carol to the first row, and
        // removing unblocks alice alone while carol and dave stay blocked.
        tick(spam.recyclerView, 0, "alice");
        spam.searchBar.setText("car");
        await(() -> first(spam.recyclerView, "carol"));
        assertTrue(spam.removeSpam.isEnabled());
        spam.removeSpam.performClick();
        assertTrue(!blocked("+15550102") && blocked("+15550103") && blocked("+15550104"));
    }
}
