/*
 * Robolectric tests of the two theme pickers. SelectContactTheme applies one theme to contacts
 * ticked after importing them. SelectTheme picks a theme for one contact, or sends a theme without
 * a video to SetTheme to be downloaded and applied. laidOut measures and lays out a list at a
 * fixed size so its rows exist, and contact() reads a stored contact by its number without the
 * country code. Activities are not destroyed here, so each one reached through the shared bus is
 * unregistered by hand.
 */
package com.lordevel.themecaller.activity;

import static com.lordevel.themecaller.Waits.await;
import static com.lordevel.themecaller.activity.SetThemeTest.onlineTheme;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.lordevel.themecaller.Adapter.SelectContactThemeAdapter;
import com.lordevel.themecaller.Fragments.ContactFragmentTest;
import com.lordevel.themecaller.Interface.VideoDao;
import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectThemesTest {

    /**
     * RecyclerView creates view holders only during layout. Laying out at 1080 by 1920 lets
     * findViewHolderForAdapterPosition return rows. Call it again after the data changes.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static ContactModal contact(String phone) {
        // get(0) throws if no contact is stored under that number.
        return AppDatabase.getInstance().dao().isExist(Utils.removeCountryCode(phone)).get(0);
    }

    @Test
    public void appliesAThemeToChosenContactsAfterImportingThem() throws Exception {
        // The import reads contacts from ContactFragmentTest's provider. WorkManager gets a
        // delegate built from a default configuration so the import work can run in the test.
        Robolectric.setupContentProvider(ContactFragmentTest.Contacts.class, ContactsContract.AUTHORITY);
        Configuration config = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), config,
                new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // numbersList is static, so ticks left by an earlier test are cleared first.
        SelectContactThemeAdapter.numbersList.clear();
        // The theme with index 1 is stored, and its id opens SetTheme.
        int id = onlineTheme(1);
        String theme = AppDatabase.getInstance().dao().imageModal(1).getImageUri();

        // From the theme screen, once its video is there.
        SetTheme setTheme = Robolectric.buildActivity(SetTheme.class, new Intent().putExtra("primaryKey", id)).setup().get();
        // The contact button shows once the theme's video is there.
        await(() -> setTheme.setContactBtn.isShown());
        setTheme.setContactBtn.performClick();
        // SetTheme is never destroyed, so it is taken off the static bus by hand.
        MainActivity.mEventBus.unregister(setTheme);
        Intent select = shadowOf(setTheme).getNextStartedActivity();
        SelectContactTheme left = Robolectric.buildActivity(SelectContactTheme.class, select).setup().get();

        // No contacts yet: import them.
        await(() -> left.lnNoContacts1.isShown());
        // The progress bar shows while importing and hides once the three contacts are listed.
        left.importContacts1.performClick();
        assertTrue(left.progressBar.isShown());
        await(() -> left.editContactAdapter != null && left.editContactAdapter.getItemCount() == 3);
        assertFalse(left.progressBar.isShown());

        // alice, ticked and left by Back, is not ticked on the next visit.
        laidOut(left.selectContactTheme).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox).performClick();
        left.onBackPressed();
        await(left::isFinishing);
        SelectContactTheme activity = Robolectric.buildActivity(SelectContactTheme.class, select).setup().get();
        await(() -> activity.editContactAdapter != null && activity.editContactAdapter.getItemCount() == 3);

        // Alan and Bob (first and last by name) get the theme, alice keeps the default. Bob is
        // ticked in Alan's row after a search.
        assertFalse(activity.applyTheme.isEnabled());
        RecyclerView list = laidOut(activity.selectContactTheme);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).performClick();
        // The search for "B" leaves one row, so row 0 is now the other contact. Apply is already
        // enabled by the earlier tick.
        activity.searchBar1.setText("B");
        await(() -> activity.editContactAdapter.getItemCount() == 1);
        View bob = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.name)).getText().toString());
        assertTrue(activity.applyTheme.isEnabled());
        bob.findViewById(R.id.checkbox).performClick();
        activity.applyTheme.performClick();
        assertEquals("Theme Applied", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The two ticked contacts get the theme and are flagged specific. The third keeps another
        // theme.
        assertEquals(theme, contact("+15550103").getThemeUri());
        assertTrue(contact("+15550103").isSpecificGif());
        assertEquals(theme, contact("+15550101").getThemeUri());
        assertFalse(theme.equals(contact("+15550102").getThemeUri()));
        // Neither screen is destroyed, so both leave the bus here.
        activity.mEventBus.unregister(activity);
        left.mEventBus.unregister(left);
    }

    @Test
    public void choosesAThemeForOneContactOrDownloadsItFirst() throws Exception {
        VideoDao dao = AppDatabase.getInstance().dao();
        // The default theme stored here is index 0, and the six online themes follow.
        Utils.defaultTheme(RuntimeEnvironment.getApplication());
        for (int imageName : new int[]{1, 2, 4, 5, 6, 7}) {
            onlineTheme(imageName);
        }
        // Theme 1 was downloaded before.
        ImageModal downloaded = dao.imageModal(1);
        // A video path and a true status mark theme 1 as already downloaded.
        downloaded.setVideoId("/files/Videos/video1.mp4");
        downloaded.setStatus(true);
        dao.update(downloaded);
        String bundled = dao.imageModal(0).getImageUri();
        ContactModal bob = new ContactModal();
        bob.setName("Bob");
        bob.setPhone("+15550101");
        bob.setWithOutCountryCoder(Utils.removeCountryCode("+15550101"));
        bob.setThemeUri(bundled);
        dao.InsertContacts(bob);
        Intent intent = new Intent().putExtra("Contact", "+15550101").putExtra("ImageUri", bundled);

        // The list: the contact's theme ticked first, then 1, 2 and the premium ones.
        SelectTheme activity = Robolectric.buildActivity(SelectTheme.class, intent).setup().get();
        await(() -> activity.selectThemeAdapter != null);
        RecyclerView list = laidOut(activity.selectThemeRecyclerView);
        // The contact's current theme comes first, then the themes in stored order 1 and 2, then
        // the rest reversed: 7, 6, 5, 4.
        int[] names = {0, 1, 2, 7, 6, 5, 4};
        assertEquals(names.length, activity.imagesList.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], activity.imagesList.get(i).getImageName());
        }
        RadioButton current = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioButton);
        RadioButton first = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radioButton);
        assertTrue(current.isChecked());

        // A theme's preview plays its video without the apply and edit controls.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.previewTheme).performClick();
        // The preview opened from row 1 plays theme 1's stored video path and hides the apply and
        // edit controls.
        SetTheme preview = Robolectric.buildActivity(SetTheme.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        await(() -> downloaded.getVideoId().equals(shadowOf(preview.videoView).getVideoPath()));
        for (View control : new View[]{preview.setDefaultBtn, preview.setContactBtn, preview.ringImage, preview.editButtons}) {
            assertEquals(View.GONE, control.getVisibility());
        }
        MainActivity.mEventBus.unregister(preview);

        // A downloaded theme is chosen, kept when the rows are bound again, and applied.
        first.performClick();
        activity.selectThemeAdapter.notifyDataSetChanged();
        laidOut(list);
        assertTrue(first.isChecked());
        assertFalse(current.isChecked());
        activity.applyTheme.performClick();
        // The toast comes after the database write, so the test waits for it before reading the
        // contact.
        await(() -> "Theme updated".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        assertEquals(dao.imageModal(1).getImageUri(), contact("+15550101").getThemeUri());
        assertTrue(contact("+15550101").isSpecificGif());

        // With a theme in no row, one choice still unchecks the other. One without a video asks
        // to download it, then the theme screen downloads and applies it.
        SelectTheme again = Robolectric.buildActivity(SelectTheme.class,
                new Intent(intent).putExtra("ImageUri", "gone")).setup().get();
        await(() -> again.selectThemeAdapter != null);
        RecyclerView rows = laidOut(again.selectThemeRecyclerView);
        RadioButton bundledRadio = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioButton);
        RadioButton firstRadio = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radioButton);
        bundledRadio.performClick();
        firstRadio.performClick();
        assertTrue(firstRadio.isChecked() && !bundledRadio.isChecked());
        RadioButton second = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.radioButton);
        // Theme 2 has no video, so its radio stays unchecked and a download dialog opens.
        second.performClick();
        assertFalse(second.isChecked());
        ShadowDialog.getLatestDialog().findViewById(R.id.download).performClick();
        assertTrue(again.isFinishing());
        Intent download = shadowOf(again).getNextStartedActivity();
        // The download intent carries theme 2's id as primaryKey for SetTheme.
        assertEquals(dao.imageModal(2).getId(), download.getIntExtra("primaryKey", 0));
        SetTheme setTheme = Robolectric.buildActivity(SetTheme.class, download).setup().get();
        // SetTheme downloads the video before showing its button. In this mode the button reads
        // "Set Theme" and the contact button stays hidden.
        await(() -> dao.imageModal(2).getVideoId() != null && setTheme.setDefaultBtn.isShown());
        assertEquals("Set Theme", setTheme.setDefaultBtn.getText().toString());
        assertFalse(setTheme.setContactBtn.isShown());
        setTheme.setDefaultBtn.performClick();
        await(() -> "Theme Applied".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(setTheme.isFinishing());
        // Applying from SetTheme writes theme 2's URI to the contact.
        assertEquals(dao.imageModal(2).getImageUri(), contact("+15550101").getThemeUri());
        MainActivity.mEventBus.unregister(setTheme);
    }
}
