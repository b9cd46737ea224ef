/*
 * Lists the numbers delivered by the DAO's getBlockList(true) so the user can tick several and
 * take them off the block list. observer() copies each non-empty delivery into spamList.
 * passToAdapter() then builds a new adapter whose count callback enables the remove button and
 * hides the add button while anything is ticked. initAdapter() sorts the list by name and attaches
 * the adapter. Remove walks the static SpamListAdapter.unblockNumbers: entries named "UnKnow" are
 * deleted outright, and the others are updated with removeSpamNumber(number, false). The add
 * button opens MoveToSpamActivity, and search runs through the adapter's filter.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordevel.themecaller.Adapter.SpamListAdapter;
import com.lordevel.themecaller.Fragments.ContactFragment;
import com.lordevel.themecaller.Interface.IsChecked;
import com.lordevel.themecaller.Interface.MyAdListener;
import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.InterstitialHelper;
import com.lordevel.themecaller.Utils.Utils;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SpamListActivity extends AppCompatActivity {

    public SpamListAdapter spamListAdapter;
    public List<ContactModal> spamList = new ArrayList<>();
    public IndexFastScrollRecyclerView recyclerView;
    public TextView removeSpam;
    public ImageView backPress;
    public EditText searchBar;
    public LinearLayout lnNoSpam;
    public RelativeLayout searchItemLayout;
    public Observer<List<ContactModal>> spamObserver;
    /**
     * Shown only while no row is ticked, so adding and removing are never offered at once.
     */
    public ImageView addBlackList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spam_list);
        recyclerView = findViewById(R.id.SpamRecyclerView);
        removeSpam = findViewById(R.id.removeSpam);
        backPress = findViewById(R.id.backButton);
        searchBar = findViewById(R.id.searchBarEdt);
        lnNoSpam = findViewById(R.id.lnNoSpam);
        searchItemLayout = findViewById(R.id.searchItemLayout);
        addBlackList = findViewById(R.id.addBlackList);

        observer();

        backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish runs only from onAdClosed, so this path closes once the interstitial
                // helper reports the ad closed.
                InterstitialHelper.getInstance().showInterstitial(SpamListActivity.this, new MyAdListener() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });
            }
        });

        addBlackList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SpamListActivity.this, MoveToSpamActivity.class);
                // MoveToSpamActivity is started on top; this list follows block-list changes
                // through the observed LiveData, not through a result.
                startActivity(i);

            }
        });

        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (searchBar.getText() != null) {

                    // Filtering completes asynchronously; count is the number of matches, and zero
                    // swaps the list for the empty panel until a later search matches again.
                    spamListAdapter.getFilter().filter(s, new Filter.FilterListener() {
                        @Override
                        public void onFilterComplete(int count) {
                            if (count == 0) {
                                recyclerView.setVisibility(View.GONE);
                                lnNoSpam.setVisibility(View.VISIBLE);
                            } else {
                                lnNoSpam.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }

            }
        });

        removeSpam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each ticked entry is handled by name: "Anna" with phone P calls
                // removeSpamNumber(P, false), while a name equal to "UnKnow" ignoring case, such
                // as "unknow", deletes the row for P instead. An empty selection writes nothing.
                for (int i = 0; i < SpamListAdapter.unblockNumbers.size(); i++) {

                    String number;
                    number = SpamListAdapter.unblockNumbers.get(i).getPhone();

                    if (!SpamListAdapter.unblockNumbers.get(i).getName().equalsIgnoreCase("UnKnow")) {

                        AppDatabase.getInstance().dao().removeSpamNumber(number, false);

                    } else {

                        AppDatabase.getInstance().dao().deleteItem(number);

                    }


                }

                // Cleared after the writes because the list is static and outlives this activity.
                SpamListAdapter.unblockNumbers.clear();
                // Closes straight away, without the interstitial the back paths show.
                finish();
            }
        });

    }

    public void passToAdapter() {
        // A new adapter shows every row unticked, so no number left from an earlier list is kept.
        SpamListAdapter.unblockNumbers.clear();
        spamListAdapter = new SpamListAdapter(SpamListActivity.this, spamList, new IsChecked() {
            @Override
            public void onCheckedCountChanged(int selectedItemCount) {

                // selectedItemCount is the number of ticked rows; zero greys and disables remove
                // and brings the add button back.
                if (selectedItemCount == 0) {

                    removeSpam.setBackground(ContextCompat.getDrawable(SpamListActivity.this, R.drawable.unselected_remove));
                    removeSpam.setEnabled(false);
                    removeSpam.setTextColor(Color.parseColor("#fafaff"));
                    addBlackList.setVisibility(View.VISIBLE);

                } else {

                    removeSpam.setBackground(ContextCompat.getDrawable(SpamListActivity.this, R.drawable.go_contact_button));
                    removeSpam.setEnabled(true);
                    removeSpam.setTextColor(Color.parseColor("#ffffff"));
                    addBlackList.setVisibility(View.GONE);

                }
            }

        });

    }

    /**
     * Tied to this activity's lifecycle: changes wait while it is stopped and end with it. A
     * non-empty list rebuilds the adapter. A null or empty list shows the empty panel and hides
     * search, remove and the list.
     */
    public void observer() {
        spamObserver = new Observer<List<ContactModal>>() {
            @Override
            public void onChanged(List<ContactModal> contacts) {

                if (contacts != null && contacts.size() != 0) {

                    // Cleared then refilled so spamList holds exactly the latest delivery.
                    spamList.clear();

                    lnNoSpam.setVisibility(View.GONE);
                    searchItemLayout.setVisibility(View.VISIBLE);
                    removeSpam.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);

                    spamList.addAll(contacts);
                    // passToAdapter builds spamListAdapter over spamList before initAdapter sorts
                    // that same list in place and attaches it.
                    passToAdapter();
                    initAdapter();

                } else {

                    spamList.clear();
                    lnNoSpam.setVisibility(View.VISIBLE);
                    // The search bar is hidden with the list, so the user cannot type into it
                    // while there is nothing to filter.
                    searchItemLayout.setVisibility(View.GONE);
                    removeSpam.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);

                }


            }
        };
        // The DAO is queried with true; each change to its result reruns spamObserver while this
        // activity is started.
        AppDatabase.getInstance().dao().getBlockList(true).observe(this, spamObserver);
    }


    /**
     * Sorts spamList in place by name ignoring case, e.g. "bob", "Carol", "dave", before attaching
     * the adapter and setting up the index bar.
     */
    private void initAdapter() {
        Collections.sort(spamList, new Comparator<ContactModal>() {
            @Override
            public int compare(ContactModal contact, ContactModal t1) {
                return contact.getName().compareToIgnoreCase(t1.getName());
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setIndexTextSize(12);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(spamListAdapter);
        recyclerView.setIndexBarColor(R.color.white);
        recyclerView.setIndexBarTextColor(R.color.fontColor);
        recyclerView.setIndexBarStrokeColor("#fafaff");
        recyclerView.setIndexBarVisibility(true);
        recyclerView.setIndexBarCornerRadius(5);
        recyclerView.setIndexbarWidth(40);

    }

    @Override
    public void onBackPressed() {
        // Back also goes through the interstitial, and finish happens in onAdClosed.
        InterstitialHelper.getInstance().showInterstitial(SpamListActivity.this, new MyAdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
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
