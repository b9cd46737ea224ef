/*
 * Runs VideoDao's queries on the Room database initialised for each test, calling them in the
 * order the app's screens and services do. The theme helper stores a row and reads it back by
 * imageName so the generated id is known. The contact helper only builds a row, which each test
 * may change before inserting it. The assertions follow the rules the app relies on. Default and
 * tick moves spare contacts with their own theme. Lookups by national number find themes written
 * by full phone. Import skips numbers already stored.
 */
package com.lordevel.themecaller.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lordevel.themecaller.Interface.VideoDao;
import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.Modals.ImageModal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules the jobs rest on, through VideoDao_Impl on the real database. Contacts are stored as
 * the callers store them: Phone as dialled, withOutCountryCoder without the country code.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDaoTest {

    private VideoDao dao;

    @Before
    public void setUp() {
        AppDatabase.init(RuntimeEnvironment.getApplication());
        dao = AppDatabase.getInstance().dao();
    }

    /**
     * The URI doubles as the video id. Reading the row back gives the id that Room assigned on
     * insert.
     */
    private ImageModal theme(int imageName, String uri, String ring) {
        ImageModal imageModal = new ImageModal();
        imageModal.setImageName(imageName);
        imageModal.setImageUri(uri);
        imageModal.setVideoId(uri);
        imageModal.setRing(ring);
        dao.InsertOneByOneThemes(imageModal);
        return dao.imageModal(imageName);
    }

    private ContactModal contact(String phone, String withOutCountryCode, String themeUri, boolean specific) {
        ContactModal contactModal = new ContactModal();
        contactModal.setName("Name " + phone);
        contactModal.setPhone(phone);
        contactModal.setWithOutCountryCoder(withOutCountryCode);
        contactModal.setThemeUri(themeUri);
        contactModal.setSpecificGif(specific);
        return contactModal;
    }

    @Test
    public void setToAllMovesDefaultAndTickAndSparesContactThemes() {
        ImageModal a = theme(101, "themes/a", "ring/a");
        ImageModal b = theme(102, "themes/b", "ring/b");
        // Ids are generated on insert, so they are nonzero and differ between rows.
        assertNotEquals(0, a.getId());
        assertNotEquals(a.getId(), b.getId());
        dao.setDefaultTheme("themes/a");
        dao.setDefaultTick(true, a.getId());
        dao.InsertContacts(contact("+919876543210", "9876543210", "themes/a", false));
        dao.InsertContacts(contact("+919123456789", "9123456789", "themes/a", true));

        // What SetTheme's "setToAll" does.
        dao.setDefaultTheme("themes/b");
        dao.setDefaultThemeOfContacts("themes/b", true);
        // Every tick is cleared before b's is set, so exactly one theme is ticked and
        // selectDefaultGif returns one row.
        dao.setDefaultTick(false);
        dao.setDefaultTick(true, b.getId());

        assertEquals("themes/b", dao.selectDefault());
        assertEquals("themes/b", dao.checkDefaultTheme());
        assertEquals("ring/b", dao.ringUri());
        List<ImageModal> defaultGif = dao.selectDefaultGif();
        assertEquals(1, defaultGif.size());
        assertEquals(b.getId(), defaultGif.get(0).getId());
        assertFalse(dao.imageModal(101).isCheckedDefault());
        assertTrue(dao.imageModal(102).isCheckedDefault());
        // The contact without a specific theme follows the new default, while the one marked
        // specific keeps "themes/a".
        assertEquals("themes/b", dao.getContactThemeUri("9876543210"));
        assertEquals("themes/a", dao.getContactThemeUri("9123456789"));
    }

    @Test
    public void contactThemeIsFoundByNumberWithoutCountryCode() {
        theme(201, "themes/c", "ring/c");
        theme(202, "themes/d", "ring/d");
        dao.InsertContacts(contact("+919876543210", "9876543210", "themes/c", false));

        // SelectContactTheme writes by Phone; CallService and Screening read by the national form.
        dao.setContactTheme("themes/d", "+919876543210", true);
        dao.setDefaultThemeOfContacts("themes/c", true);

        List<ImageModal> specific = dao.specificThemes("9876543210");
        assertEquals(1, specific.size());
        assertEquals("themes/d", specific.get(0).getImageUri());
        assertEquals("ring/d", dao.specificRing("9876543210"));
        // A national number that is not stored finds no theme and a null ring.
        assertTrue(dao.specificThemes("9000000000").isEmpty());
        assertNull(dao.specificRing("9000000000"));
    }

    @Test
    public void spamNumbersAreBlockedAndUnblocked() {
        dao.InsertContacts(contact("+919876543210", "9876543210", null, false));
        assertFalse(dao.isNumberBlocked("9876543210"));

        // The block is written by the full phone and read by the national number.
        dao.addSpamNumber("+919876543210", true);
        assertTrue(dao.isNumberBlocked("9876543210"));
        dao.removeSpamNumber("+919876543210", false);
        assertFalse(dao.isNumberBlocked("9876543210"));

        // An unknown caller marked as spam from SpamNumberDialogService, then unblocked by deletion.
        ContactModal unknown = contact("+918888877777", "8888877777", null, false);
        unknown.setName("UnKnow");
        unknown.setBlocked(true);
        dao.InsertContacts(unknown);
        assertTrue(dao.isNumberBlocked("8888877777"));
        // deleteItem takes the full phone, and the deleted number then counts as not blocked.
        dao.deleteItem("+918888877777");
        assertFalse(dao.isNumberBlocked("8888877777"));
        // A number that was never stored counts as not blocked.
        assertFalse(dao.isNumberBlocked("7000000000"));
    }

    @Test
    public void contactImportSkipsNumbersAlreadyStored() {
        ContactModal stored = contact("+919876543210", "9876543210", "themes/own", true);
        stored.setBlocked(true);
        dao.InsertContacts(stored);
        int before = dao.getRowCount();

        ArrayList<ContactModal> imported = new ArrayList<>();
        imported.add(contact("+919876543210", "9876543210", "themes/default", false));
        imported.add(contact("+919111111111", "9111111111", "themes/default", false));
        imported.add(contact("+919222222222", "9222222222", "themes/default", false));
        // Three rows are given, but only the two new numbers are added. The existing row keeps its
        // block and its own theme rather than taking the imported default.
        dao.InsertContactsList(imported);

        assertEquals(2, dao.getRowCount() - before);
        assertEquals(1, dao.isExist("9876543210").size());
        assertTrue(dao.isNumberBlocked("9876543210"));
        assertEquals("themes/own", dao.getContactThemeUri("9876543210"));
        assertEquals("themes/default", dao.getContactThemeUri("9111111111"));
    }

    @Test
    public void emojiListsSurviveWriteAndRead() {
        ImageModal stored = theme(301, "themes/e", null);
        assertNull(stored.getAcceptEmoji());
        assertNull(stored.getRejectEmoji());

        // The values contain a surrogate pair, a comma, quotes and brackets, so the stored form
        // must keep each string whole.
        List<String> accept = Arrays.asList("\uD83D\uDE00", "heart, red", "[\"quoted\"]");
        stored.setAcceptEmoji(accept);
        stored.setRejectEmoji(new ArrayList<>());
        int themes = dao.countThemes();
        // InsertEmoji updates the existing row: the id stays the same and no theme is added.
        dao.InsertEmoji(stored);

        ImageModal read = dao.imageModal(301);
        assertEquals(stored.getId(), read.getId());
        assertEquals(accept, read.getAcceptEmoji());
        // An empty list reads back as empty, while lists never set read back as null.
        assertEquals(new ArrayList<String>(), read.getRejectEmoji());
        assertEquals(themes, dao.countThemes());
    }
}
