/*
 * Shows the contacts delivered by the database's getAllContacts(false) LiveData so the user can
 * tick several and give them all the theme named by the "ThemeUri" extra. Each non-empty delivery
 * goes through observer(), which copies it into contactList. Then passToAdapter() builds a fresh
 * adapter whose count callback enables or greys the apply button, and initAdapter() sorts the list
 * and attaches that adapter. The import button queues ListenWorker and posts
 * "StartContactFetching" on the default EventBus. This activity receives that event itself and
 * shows a loading spinner until the next non-empty list hides it. Apply writes the theme for every
 * selected number, clears the selection and closes.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.lordevel.themecaller.Adapter.SelectContactThemeAdapter;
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

/**
 * Screen that applies the theme from the "ThemeUri" extra to several contacts at once. Selections
 * are kept in the static SelectContactThemeAdapter.numbersList, which each new adapter starts
 * empty.
 */
public class SelectContactTheme extends AppCompatActivity {

    /**
     * List with an alphabet index bar; it is set up again in initAdapter each time a non-empty
     * contact list arrives.
     */
    public IndexFastScrollRecyclerView selectContactTheme;
    public SelectContactThemeAdapter editContactAdapter;
    public List<ContactModal> contactList = new ArrayList<>();
    public TextView applyTheme;
    public Observer<List<ContactModal>> contactObserver;
    public ImageView backPress;
    String themeUri;
    public EditText searchBar1;
    public LinearLayout lnNoContacts1;
    public TextView lngTxt1;
    public RelativeLayout searchItemLayout1;
    public TextView importContacts1;
    public ProgressBar progressBar;
    public TextView loadingContacts;
    /**
     * Default bus, registered in onCreate and unregistered in onDestroy, used both to post and to
     * receive the "StartContactFetching" string.
     */
    public EventBus mEventBus = EventBus.getDefault();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_contact_theme_contacts);
        // Registered before any listener can post, so the import button's own event reaches
        // onEvent here.
        mEventBus.register(this);

        selectContactTheme = findViewById(R.id.editRecyclerView);

        applyTheme = findViewById(R.id.apply);
        backPress = findViewById(R.id.backButton);
        searchBar1 = findViewById(R.id.searchBar1);
        lnNoContacts1 = findViewById(R.id.lnNoContacts1);
        lngTxt1 = findViewById(R.id.lngTxt1);
        searchItemLayout1 = findViewById(R.id.searchItem1);
        importContacts1 = findViewById(R.id.importContacts1);
        progressBar = findViewById(R.id.progress_circular1);
        loadingContacts = findViewById(R.id.loadingContacts);

        // The LiveData is observed with this activity as owner, so nothing is delivered until it
        // is started, after themeUri below has been read.
        observer();

        Intent intent = getIntent();
        if (intent != null) {

            // themeUri stays null when the extra is absent and is passed unchanged to setContactTheme.
            themeUri = intent.getStringExtra("ThemeUri");

        }
        backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish runs only from onAdClosed, so the screen closes once the interstitial
                // helper reports the ad closed.
                InterstitialHelper.getInstance().showInterstitial(SelectContactTheme.this, new MyAdListener() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });
            }
        });
        importContacts1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without contact permission the permission dialog is shown instead of starting an
                // import.
                if (!Utils.contactPermission(SelectContactTheme.this)) {

                    // ContactFragment's static isSuccessDialog flag is reset in both branches,
                    // before the dialog or the import.
                    ContactFragment.isSuccessDialog=false;
                    Dialogs.INSTANCE.contactPermissionDialog(SelectContactTheme.this);

                } else {

                    ContactFragment.isSuccessDialog = false;

                    // A one-off ListenWorker run queued on WorkManager; it runs apart from this
                    // screen, which sees new contacts only through the observed LiveData.
                    OneTimeWorkRequest uploadRequest = new OneTimeWorkRequest.Builder(ListenWorker.class).build();
                    WorkManager.getInstance(SelectContactTheme.this).enqueue(uploadRequest);

                    // Delivered to every subscriber of the default bus, including onEvent here,
                    // which swaps the empty panel for the spinner.
                    mEventBus.post("StartContactFetching");



                }

            }
        });

        searchBar1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (searchBar1.getText() != null) {

                    // Filtering completes asynchronously, and count is the number of matches. On
                    // zero, the empty panel is reused with the import button and lngTxt1 hidden,
                    // until an empty contact list shows them again.
                    editContactAdapter.getFilter().filter(s, new Filter.FilterListener() {

                        @Override
                        public void onFilterComplete(int count) {
                            if (count == 0) {
                                selectContactTheme.setVisibility(View.GONE);
                                lnNoContacts1.setVisibility(View.VISIBLE);
                                importContacts1.setVisibility(View.GONE);
                                lngTxt1.setVisibility(View.GONE);
                            } else {
                                lnNoContacts1.setVisibility(View.GONE);
                                selectContactTheme.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }

            }
        });

        applyTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each number in the static selection gets themeUri with the flag true, one DAO
                // call per number; an empty selection writes nothing.
                for (int i = 0; i < SelectContactThemeAdapter.numbersList.size(); i++) {


                    String number = SelectContactThemeAdapter.numbersList.get(i);

                    AppDatabase.getInstance().dao().setContactTheme(themeUri, number, true);


                }
                editContactAdapter.notifyDataSetChanged();
                // Cleared after the loop, since the list is static and outlives this activity.
                SelectContactThemeAdapter.numbersList.clear();

                Toast.makeText(SelectContactTheme.this, "Theme Applied", Toast.LENGTH_SHORT).show();

                // Closes straight away, without the interstitial used by the back paths.
                finish();

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEventBus.unregister(this);
    }

    /**
     * Receives every String posted on the default bus; only "StartContactFetching", compared
     * case-insensitively, changes the UI. With the default thread mode it runs on the posting
     * thread, here the main thread from the import click.
     */
    @Subscribe
    public void onEvent(String stringEvent) {
        if (stringEvent.equalsIgnoreCase("StartContactFetching")) {
            lnNoContacts1.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            loadingContacts.setVisibility(View.VISIBLE);
        }
    }

    public void passToAdapter() {
        // A new adapter shows every row unticked, so no number left from an earlier visit is kept.
        SelectContactThemeAdapter.numbersList.clear();
        // The callback gets the current number of ticked rows: zero greys and disables apply, and
        // any other count enables it with white text.
        editContactAdapter = new SelectContactThemeAdapter(SelectContactTheme.this, contactList, new IsChecked() {
            @Override
            public void onCheckedCountChanged(int selectedItemCount) {

                if (selectedItemCount == 0) {

                    applyTheme.setBackground(ContextCompat.getDrawable(SelectContactTheme.this, R.drawable.unselected_remove));
                    applyTheme.setEnabled(false);
                    applyTheme.setTextColor(Color.parseColor("#fafaff"));

                } else {

                    applyTheme.setBackground(ContextCompat.getDrawable(SelectContactTheme.this, R.drawable.go_contact_button));
                    applyTheme.setEnabled(true);
                    applyTheme.setTextColor(Color.parseColor("#ffffff"));

                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The system back action also waits for the interstitial before finishing.
        InterstitialHelper.getInstance().showInterstitial(SelectContactTheme.this, new MyAdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

    }

    /**
     * Tied to this activity's lifecycle: changes wait while it is stopped and end with it. A
     * non-empty list replaces contactList and rebuilds the adapter. A null or empty list shows the
     * empty panel with its import button and hides search, apply and the list.
     */
    public void observer() {
        contactObserver = new Observer<List<ContactModal>>() {
            @Override
            public void onChanged(List<ContactModal> contacts) {

                if (contacts != null && contacts.size() != 0) {

                    // Cleared and refilled so contactList holds exactly the latest delivery, not a
                    // union with earlier ones.
                    contactList.clear();

                    lnNoContacts1.setVisibility(View.GONE);
                    searchItemLayout1.setVisibility(View.VISIBLE);
                    applyTheme.setVisibility(View.VISIBLE);
                    selectContactTheme.setVisibility(View.VISIBLE);

                    contactList.addAll(contacts);
                    // Hides the spinner that onEvent showed when an import started.
                    progressBar.setVisibility(View.GONE);
                    loadingContacts.setVisibility(View.GONE);
                    // Order matters: passToAdapter creates editContactAdapter over contactList,
                    // and initAdapter then sorts that same list and attaches the adapter.
                    passToAdapter();
                    initAdapter();

                } else {

                    contactList.clear();
                    lnNoContacts1.setVisibility(View.VISIBLE);
                    // The import button and lngTxt1 are shown again here because a zero-match
                    // search hides them.
                    importContacts1.setVisibility(View.VISIBLE);
                    lngTxt1.setVisibility(View.VISIBLE);
                    searchItemLayout1.setVisibility(View.GONE);
                    applyTheme.setVisibility(View.GONE);
                    selectContactTheme.setVisibility(View.GONE);

                }

            }
        };
        // The DAO is called with false; each change to its result reruns contactObserver.
        AppDatabase.getInstance().dao().getAllContacts(false).observe(this, contactObserver);
    }

    /**
     * Sorts contactList in place by name ignoring case, so "adam", "Beth", "carl" stay in that
     * order, then sets up the index-bar list with the adapter built just before.
     */
    private void initAdapter() {

        Collections.sort(contactList, new Comparator<ContactModal>() {
            @Override
            public int compare(ContactModal contact, ContactModal t1) {
                return contact.getName().compareToIgnoreCase(t1.getName());
            }
        });

        selectContactTheme.setHasFixedSize(true);
        selectContactTheme.setIndexTextSize(12);
        selectContactTheme.setLayoutManager(new LinearLayoutManager(this));
        selectContactTheme.setAdapter(editContactAdapter);
        // Colour resource ids are passed for the bar and its text, while the stroke takes a hex
        // string.
        selectContactTheme.setIndexBarColor(R.color.white);
        selectContactTheme.setIndexBarTextColor(R.color.fontColor);
        selectContactTheme.setIndexBarStrokeColor("#fafaff");
        selectContactTheme.setIndexBarVisibility(true);
        selectContactTheme.setIndexBarCornerRadius(5);
        selectContactTheme.setIndexbarWidth(40);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result for ContactFragment.PICK_CONTACT carrying data is passed to
        // Utils.getSingleContact, whatever its resultCode.
        if (requestCode == ContactFragment.PICK_CONTACT) {
            if (data != null) {

                Utils.getSingleContact(this, data);

            }
        }


    }
}
