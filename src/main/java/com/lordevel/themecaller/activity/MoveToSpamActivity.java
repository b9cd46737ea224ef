/*
 * Lets the user tick contacts and save their numbers as spam. observer() watches the contact list
 * from the database. Each non-empty update refills contactList and builds a new adapter, then
 * sorts and attaches it; an empty or null update shows the import prompt. Ticked numbers are kept
 * in the adapter's static numbersToBlock list, which addInBlackList writes out with addSpamNumber
 * before clearing it and finishing. Importing queues a one-off ListenWorker and posts
 * "StartContactFetching", which this activity turns into a loading state.
 */
package com.lordevel.themecaller.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.lordevel.themecaller.Adapter.MoveToSpamAdapter;
import com.lordevel.themecaller.Fragments.ContactFragment;
import com.lordevel.themecaller.Interface.IsChecked;
import com.lordevel.themecaller.Interface.MyAdListener;
import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.Dialogs;
import com.lordevel.themecaller.Utils.InterstitialHelper;
import com.lordevel.themecaller.Utils.ListenWorker;
import com.lordevel.themecaller.Utils.Utils;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MoveToSpamActivity extends AppCompatActivity {

    public IndexFastScrollRecyclerView recyclerView;
    public MoveToSpamAdapter moveToSpamAdapter;
    public TextView addInBlackList;
    public ImageView backPress;
    public EditText searchBar2;
    public LinearLayout lnNoContacts2;
    /**
     * The default bus shared with the rest of the app; it is registered in onCreate and
     * unregistered in onDestroy.
     */
    public EventBus mEventBus = EventBus.getDefault();
    public TextView lngTxt2, importContacts2, loadingContacts;
    public Observer<List<ContactModal>> contactObserver;
    /**
     * Refilled in place on each non-empty update; the same list object is handed to every new
     * adapter and then sorted by name in initAdapter.
     */
    public List<ContactModal> contactList = new ArrayList<>();
    public ProgressBar progressBar;
    public RelativeLayout searchItem2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_move_to_spam);
        mEventBus.register(this);

        recyclerView = findViewById(R.id.moveToSpamList);
        addInBlackList = findViewById(R.id.addInBlackList);
        backPress = findViewById(R.id.backButton2);
        searchBar2 = findViewById(R.id.searchBar2);
        lnNoContacts2 = findViewById(R.id.lnNoContacts2);
        lngTxt2 = findViewById(R.id.lngTxt2);
        searchItem2 = findViewById(R.id.searchItem2);
        importContacts2 = findViewById(R.id.ImportContacts2);
        progressBar = findViewById(R.id.progress_circular2);
        loadingContacts = findViewById(R.id.loadingContacts2);


        observer();
        // The back arrow finishes only from onAdClosed, the same way as onBackPressed.
        backPress.setOnClickListener(v -> {


            InterstitialHelper.getInstance().showInterstitial(
                    MoveToSpamActivity.this,
                    new MyAdListener() {
                        @Override
                        public void onAdClosed() {
                            finish();
                        }
                    });

        });
        // With contact permission granted, the import runs as a one-off WorkManager job and the
        // posted event shows the loading state; without permission, the permission dialog opens.
        // isSuccessDialog is reset on both paths.
        importContacts2.setOnClickListener(v -> {
            if (Utils.contactPermission(MoveToSpamActivity.this)) {
                ContactFragment.isSuccessDialog = false;
                OneTimeWorkRequest request =
                        new OneTimeWorkRequest.Builder(ListenWorker.class)
                                .build();
                WorkManager.getInstance(MoveToSpamActivity.this).enqueue(request);

                mEventBus.post("StartContactFetching");


            } else {
                ContactFragment.isSuccessDialog = false;
                Dialogs.INSTANCE.contactPermissionDialog(MoveToSpamActivity.this);


            }
        });

        searchBar2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // Each edit filters the adapter, and the listener receives the match count. Zero
                // matches shows the empty layout with its import button and text hidden, so only
                // the no-results state appears.
                if (searchBar2.getText() != null) {


                    moveToSpamAdapter.getFilter().filter(s, new Filter.FilterListener() {
                        @Override
                        public void onFilterComplete(int count) {

                            if (count == 0) {
                                recyclerView.setVisibility(View.GONE);
                                lnNoContacts2.setVisibility(View.VISIBLE);
                                importContacts2.setVisibility(View.GONE);
                                lngTxt2.setVisibility(View.GONE);


                            } else {
                                lnNoContacts2.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }

            }
        });

        //store the selected numbers as spam numbers
        addInBlackList.setOnClickListener(v -> {

            // Each ticked number is saved through addSpamNumber with the flag true. The static
            // list is then cleared so the next adapter starts with no ticks, and the activity
            // finishes without showing an ad.
            for (int i = 0; i < MoveToSpamAdapter.numbersToBlock.size(); i++) {
                String number = MoveToSpamAdapter.numbersToBlock.get(i);
                AppDatabase.getInstance().dao().addSpamNumber(number, true);
            }

            moveToSpamAdapter.notifyDataSetChanged();
            MoveToSpamAdapter.numbersToBlock.clear();
            Toast.makeText(MoveToSpamActivity.this, "contact add in block list", Toast.LENGTH_SHORT).show();
            finish();


        });



    }

    @Override
    public void onBackPressed() {


        // finish runs only from onAdClosed, so the activity stays open until InterstitialHelper
        // reports that the ad has closed.
        InterstitialHelper.getInstance().showInterstitial(
                this,
                new MyAdListener() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });

    }


    /**
     * Builds a fresh adapter over contactList with a callback that styles addInBlackList by the
     * ticked count. Zero disables the button with the unselected background and #fafaff text; one
     * or more enables it. The adapter is attached later, in initAdapter.
     */
    public void PassToAdapter() {
        // A new adapter shows every row unticked, so no number left from an earlier list is kept.
        MoveToSpamAdapter.numbersToBlock.clear();
        moveToSpamAdapter = new MoveToSpamAdapter(MoveToSpamActivity.this, contactList, new IsChecked() {
            @Override
            public void onCheckedCountChanged(int selectedItemCount) {

                if (selectedItemCount == 0) {
                    addInBlackList.setBackground(ContextCompat.getDrawable(MoveToSpamActivity.this, R.drawable.unselected_remove));
                    addInBlackList.setEnabled(false);
                    addInBlackList.setTextColor(Color.parseColor("#fafaff"));
                } else {
                    addInBlackList.setBackground(ContextCompat.getDrawable(MoveToSpamActivity.this, R.drawable.go_contact_button));
                    addInBlackList.setEnabled(true);
                    addInBlackList.setTextColor(Color.parseColor("#ffffff"));

                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEventBus.unregister(this);
    }

    /**
     * Switches to the loading state. The spinner and its label stay until the observer receives a
     * non-empty list.
     */
    @Subscribe
    public void onEvent(String value) {
        if (value.equalsIgnoreCase("StartContactFetching")) {
            lnNoContacts2.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            loadingContacts.setVisibility(View.VISIBLE);
        }

    }

    public void observer() {
        contactObserver = new Observer<List<ContactModal>>() {
            @Override
            public void onChanged(List<ContactModal> contacts) {

                // A non-empty list hides the loader and the empty layout, copies the contacts, and
                // then builds and attaches a new adapter. An empty or null list clears contactList
                // and shows the import prompt; this branch does not hide the spinner.
                if (contacts != null && contacts.size() != 0) {

                    contactList.clear();
                    lnNoContacts2.setVisibility(View.GONE);
                    searchItem2.setVisibility(View.VISIBLE);
                    addInBlackList.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    loadingContacts.setVisibility(View.GONE);


                    contactList.addAll(contacts);

                    PassToAdapter();

                    initAdapter();

                } else {


                    contactList.clear();
                    lnNoContacts2.setVisibility(View.VISIBLE);
                    importContacts2.setVisibility(View.VISIBLE);
                    lngTxt2.setVisibility(View.VISIBLE);
                    searchItem2.setVisibility(View.GONE);
                    addInBlackList.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);


                }

            }
        };
        // Tied to this activity's lifecycle: updates wait while it is stopped and end with it.
        AppDatabase.getInstance().dao().getAllContacts(false).observe(this, contactObserver);
    }

    private void initAdapter() {

        // Sorts contactList in place by name, ignoring case, after PassToAdapter built the adapter
        // and before it is attached. A null name throws a NullPointerException from the
        // comparator.
        Collections.sort(contactList, new Comparator<ContactModal>() {
            @Override
            public int compare(ContactModal contact, ContactModal other) {
                return contact.getName().compareToIgnoreCase(other.getName());
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setIndexTextSize(12);

        recyclerView.setLayoutManager(new LinearLayoutManager(MoveToSpamActivity.this));
        recyclerView.setAdapter(moveToSpamAdapter);
        // The index bar is the letter strip of IndexFastScrollRecyclerView. Its background and
        // text colors take resource ids, while the stroke takes a hex string.
        recyclerView.setIndexBarColor(R.color.white);
        recyclerView.setIndexBarTextColor(R.color.fontColor);
        recyclerView.setIndexBarStrokeColor("#fafaff");
        recyclerView.setIndexBarVisibility(true);
        recyclerView.setIndexBarCornerRadius(5);
        recyclerView.setIndexbarWidth(40);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Unlike in MainActivity, the result code is not checked; any returned data for
        // PICK_CONTACT goes to Utils.getSingleContact.
        if (requestCode == ContactFragment.PICK_CONTACT && data != null) {
            Utils.getSingleContact(this, data);

        }

    }

}
