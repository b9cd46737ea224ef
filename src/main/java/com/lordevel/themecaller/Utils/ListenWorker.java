/*
 * Reads every device contact that has a phone number and builds one ContactModal per number, each
 * carrying the app's default theme URI. It inserts the list into the app database, sets the
 * Is_Contact_Load preference and stores in Utils.infoSize how many contacts were added. All of
 * this runs synchronously inside startWork, before the returned future is built. The future does
 * no work itself: addListener stores nothing, cancel and isDone always return false, and both get
 * methods return null. Each isDone call can post event-bus messages for the progress and success
 * dialogs.
 */
package com.lordevel.themecaller.Utils;

import static com.lordevel.themecaller.Utils.Preferences.Is_Contact_Load;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.lordevel.themecaller.Fragments.ContactFragment;
import com.lordevel.themecaller.Modals.ContactModal;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ListenWorker extends ListenableWorker {
    /**
     * Used for the content resolver and for the preferences write.
     */
    Context context;


    public ListenWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }



    @SuppressLint("Range")
    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // Row counts of the contacts table before and after the insert; together they give
        // Utils.infoSize.
        int countRow = 0, countRow2 = 0;
        countRow = AppDatabase.getInstance().dao().getRowCount();
        // The default theme URI, copied into every new contact.
        String uri = AppDatabase.getInstance().dao().selectDefault();

        ArrayList<ContactModal> contactList = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);
        // With a null or empty cursor the loop is skipped, but an empty list is still inserted and
        // the flag is still set.
        if ((cur != null ? cur.getCount() : 0) > 0) {
            while (cur != null && cur.moveToNext()) {
                ContactModal contact = new ContactModal();
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cur.getString(cur.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME));
                String phoneNo = null;
                // Contacts without the HAS_PHONE_NUMBER flag get no phone query, so phoneNo stays
                // null and they are not added.
                if (cur.getInt(cur.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);

                    // For a contact with several numbers, each number gets its own ContactModal:
                    // the one filled for the previous number is added before the next is read.
                    while (pCur.moveToNext()) {
                        if (phoneNo != null) {
                            contactList.add(contact);
                            contact = new ContactModal();
                        }
                        phoneNo = pCur.getString(pCur.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.DATA1));
                        contact.setPhone(phoneNo);
                        contact.setBlocked(false);
                        contact.setSpecificGif(false);
                        contact.setThemeUri(uri);
                        contact.setName(name);
                        // Stores the number after Utils.removeCountryCode next to the full number.
                        contact.setWithOutCountryCoder(Utils.removeCountryCode(phoneNo));

                    }
                    pCur.close();
                }

                // Adds the modal for the last or only number. Example: numbers A and B give modal
                // A, added inside the loop when B is read, and modal B, added here.
                if (phoneNo != null) {
                    contactList.add(contact);
                }
            }
        }
        if (cur != null) {
            cur.close();
        }
        AppDatabase.getInstance().dao().InsertContactsList(contactList);
        // Set only after the insert call has returned.
        Preferences.setBooleanVal(context, Is_Contact_Load, true);
        countRow2 = AppDatabase.getInstance().dao().getRowCount();
        // Example: an empty table before the run makes infoSize the list size, say 120. With 100
        // rows before and 130 after, infoSize is 30.
        if (countRow == 0) {
            Utils.infoSize = contactList.size();
        } else {
            Utils.infoSize = countRow2 - countRow;
        }

        return new ListenableFuture<Result>() {
            @Override
            public void addListener(@NonNull Runnable listener, @NonNull Executor executor) {

            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {

                // Both messages can be posted on one call if both flags are set. Since isDone
                // always returns false, a caller that keeps polling gets the posts again.
                if (Dialogs.isProgress) {

                    Utils.mEventBus.post("DeleteSuccessDialog");
                }

                if (ContactFragment.isSuccessDialog) {
                    Utils.mEventBus.post("SuccessDialog");
                }

                return false;
            }

            @Nullable
            @Override
            public Result get() throws ExecutionException, InterruptedException {
                return null;
            }

            @Nullable
            @Override
            public Result get(long timeout, @NonNull TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
                return null;
            }
        };
    }
}
