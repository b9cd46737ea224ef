/*
 * A Worker that posts "StartContactFetching" on MainActivity's event bus and then reads every
 * device contact with a phone number into one ContactModal per number, each carrying the default
 * theme URI. It sets the IsContactImport preference, inserts the list into the app database and
 * returns success. doWork runs synchronously on WorkManager's background thread. Unlike
 * ListenWorker, it sets its flag before the insert and counts no rows.
 */
package com.lordevel.themecaller.Utils;

import static com.lordevel.themecaller.Utils.Preferences.IsContactImport;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.activity.MainActivity;

import java.util.ArrayList;

public class WorkerTask extends Worker {
    Context context;

    public WorkerTask(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }
    @SuppressLint("Range")
    @NonNull
    @Override
    public ListenableWorker.Result doWork() {


        // Posted before any contact is read, so subscribers hear about the start first.
        MainActivity.mEventBus.post("StartContactFetching");

        // Default theme URI, copied into every new contact.
        String uri = AppDatabase.getInstance().dao().selectDefault();

        ArrayList<ContactModal> contactList = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);
        // A null or empty cursor skips the loop, yet the flag is still set, an empty list is
        // inserted and success is returned.
        if ((cur != null ? cur.getCount() : 0) > 0) {
            while (cur != null && cur.moveToNext()) {
                ContactModal contact = new ContactModal();
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cur.getString(cur.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME));
                String phoneNo = null;
                // Contacts without the HAS_PHONE_NUMBER flag are never queried and never added,
                // because phoneNo stays null.
                if (cur.getInt(cur.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);
                    // Each number gets its own ContactModal: the one filled for the previous number
                    // is added before the next is read.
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
                        // Stores the number after Utils.removeCountryCode alongside the full
                        // number.
                        contact.setWithOutCountryCoder(Utils.removeCountryCode(phoneNo));

                    }
                    pCur.close();
                }

                // Adds the modal for the last or only number. Earlier numbers of the same contact
                // were added inside the loop.
                if (phoneNo != null) {
                    contactList.add(contact);
                }
            }
        }
        if (cur != null) {
            cur.close();
        }

        // Written before InsertContactsList runs, so a reader of IsContactImport can see true
        // before the rows are stored.
        Preferences.setBooleanVal(context, IsContactImport, true);

        AppDatabase.getInstance().dao().InsertContactsList(contactList);


        // Success is returned whatever the number of contacts found, including zero.
        return ListenableWorker.Result.success();
    }
}
