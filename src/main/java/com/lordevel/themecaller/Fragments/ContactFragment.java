package com.lordevel.themecaller.Fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordevel.themecaller.Adapter.ContactAdapter;
import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.Dialogs;
import com.lordevel.themecaller.Utils.Utils;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Contact tab: the imported contacts in name order with a search bar and a letter index. Tapping a
 * row opens ProfileActivity (ContactAdapter). The import runs in ListenWorker and reports back on
 * the default event bus.
 */
public class ContactFragment extends Fragment {

    /**
     * Request code of the contact picker. It must differ from 1 (video pick, dialer role) and
     * Dialogs.REQUEST_CODE, which MainActivity.onActivityResult checks first.
     */
    public static final int PICK_CONTACT = 2;
    /**
     * Set by the screen that starts an import. ListenWorker posts "SuccessDialog" only while it is
     * true, so screens that clear it get no success dialog.
     */
    public static boolean isSuccessDialog = false;

    public IndexFastScrollRecyclerView themesRecyclerView;
    public ContactAdapter contactAdapter;
    public List<ContactModal> contactList = new ArrayList<>();
    public Observer<List<ContactModal>> contactObserver;
    public EditText searchBar;
    public LinearLayout lnNoContacts;
    public TextView lngTxt, go, loadingContacts;
    public RelativeLayout searchItemLayout;
    public ImageView AddContacts;
    public ProgressBar progressBar;
    public EventBus mEventBus = EventBus.getDefault();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_fragment, container, false);

        themesRecyclerView = view.findViewById(R.id.themesRecyclerView);
        searchBar = view.findViewById(R.id.searchBar);
        lnNoContacts = view.findViewById(R.id.lnNoContacts);
        lngTxt = view.findViewById(R.id.lngTxt);
        go = view.findViewById(R.id.go);
        loadingContacts = view.findViewById(R.id.loadingContacts);
        searchItemLayout = view.findViewById(R.id.searchItemLayout);
        AddContacts = view.findViewById(R.id.AddContacts);
        progressBar = view.findViewById(R.id.progress_circular);

        observer();

        // Both buttons offer the import: all contacts or one from the picker when contacts may be
        // read, else the permission dialog, which imports all once granted. The first route ends
        // with "DeleteSuccessDialog" (Dialogs.isProgress), the second with "SuccessDialog".
        View.OnClickListener importListener = v -> {
            if (Utils.contactPermission(getActivity())) {
                isSuccessDialog = false;
                Dialogs.INSTANCE.importContacts(getActivity());
            } else {
                isSuccessDialog = true;
                Dialogs.INSTANCE.contactPermissionDialog(getActivity());
            }
        };
        go.setOnClickListener(importListener);
        AddContacts.setOnClickListener(importListener);

        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter exists once the first non-empty list arrived, and the search bar is
                // shown only then. Zero matches reuse the empty panel without its import button.
                if (contactAdapter != null) {
                    contactAdapter.getFilter().filter(s, new Filter.FilterListener() {
                        @Override
                        public void onFilterComplete(int count) {
                            if (count == 0) {
                                themesRecyclerView.setVisibility(View.GONE);
                                lnNoContacts.setVisibility(View.VISIBLE);
                                go.setVisibility(View.GONE);
                                lngTxt.setVisibility(View.GONE);
                            } else {
                                lnNoContacts.setVisibility(View.GONE);
                                themesRecyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });

        return view;
    }

    /**
     * Posted from the main thread (Dialogs) and from worker threads (WorkerTask, ListenWorker), so
     * it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String stringEvent) {
        if (stringEvent.equalsIgnoreCase("StartContactFetching") && lnNoContacts != null) {
            lnNoContacts.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            loadingContacts.setVisibility(View.VISIBLE);
        } else if (stringEvent.equalsIgnoreCase("DeleteSuccessDialog")
                || (stringEvent.equalsIgnoreCase("SuccessDialog") && isSuccessDialog)) {
            // successDialog first dismisses the progress dialog that importContacts left open.
            // Imports started from other screens also end here, while this tab is not resumed.
            isSuccessDialog = false;
            // The import has ended. One that added nothing changes no row, so the list observer
            // is not called and its loading text is hidden here.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
                loadingContacts.setVisibility(View.GONE);
            }
            if (isResumed()) {
                Dialogs.INSTANCE.successDialog(getActivity());
            }
        }
    }

    /**
     * The loading text goes once the list arrives. A non-empty list is sorted by name and shown
     * with a new adapter; an empty one shows the import panel and hides the search bar and the
     * list.
     */
    public void observer() {
        contactObserver = new Observer<List<ContactModal>>() {
            @Override
            public void onChanged(List<ContactModal> contacts) {
                contactList.clear();
                progressBar.setVisibility(View.GONE);
                loadingContacts.setVisibility(View.GONE);
                if (contacts != null && contacts.size() != 0) {
                    contactList.addAll(contacts);
                    Collections.sort(contactList, (contact, other) -> contact.getName().compareToIgnoreCase(other.getName()));
                    lnNoContacts.setVisibility(View.GONE);
                    searchItemLayout.setVisibility(View.VISIBLE);
                    themesRecyclerView.setVisibility(View.VISIBLE);
                    contactAdapter = new ContactAdapter(getActivity(), contactList, contactList);
                    initAdapter();
                    // A search typed before the change is applied to the new list as well.
                    if (searchBar.getText().length() > 0) {
                        contactAdapter.getFilter().filter(searchBar.getText());
                    }
                } else {
                    lnNoContacts.setVisibility(View.VISIBLE);
                    go.setVisibility(View.VISIBLE);
                    lngTxt.setVisibility(View.VISIBLE);
                    searchItemLayout.setVisibility(View.GONE);
                    themesRecyclerView.setVisibility(View.GONE);
                }
            }
        };
        // Tied to the view's lifecycle, so a destroyed tab stops receiving changes.
        AppDatabase.getInstance().dao().getAllContacts(false).observe(getViewLifecycleOwner(), contactObserver);
    }

    private void initAdapter() {
        themesRecyclerView.setHasFixedSize(true);
        themesRecyclerView.setIndexTextSize(12);
        themesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        themesRecyclerView.setAdapter(contactAdapter);
        themesRecyclerView.setIndexBarColor(R.color.white);
        themesRecyclerView.setIndexBarTextColor(R.color.fontColor);
        themesRecyclerView.setIndexBarStrokeColor("#fafaff");
        themesRecyclerView.setIndexBarVisibility(true);
        themesRecyclerView.setIndexBarCornerRadius(5);
        themesRecyclerView.setIndexbarWidth(40);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mEventBus.unregister(this);
    }
}
