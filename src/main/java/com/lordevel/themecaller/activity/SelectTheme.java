/*
 * Lets the user pick one theme for the single contact named by the "Contact" extra. onCreate loads
 * the DAO's topThree on a BackgroundTask and, once that finishes, starts observing
 * allVideosAssets. Every non-empty delivery rebuilds imagesList as topThree followed by the full
 * list, and hands it to a new SelectThemeAdapter together with the "ImageUri" extra and the
 * contact. The adapter's count callback enables or greys the apply button. Apply reads the theme
 * id saved under "New_Theme_ID" in Preferences and stores it for the contact in the background.
 */
package com.lordevel.themecaller.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordevel.themecaller.Adapter.SelectThemeAdapter;
import com.lordevel.themecaller.Interface.IsChecked;
import com.lordevel.themecaller.Interface.MyAdListener;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.BackgroundTask;
import com.lordevel.themecaller.Utils.InterstitialHelper;
import com.lordevel.themecaller.Utils.Preferences;

import java.util.ArrayList;
import java.util.List;

public class SelectTheme extends AppCompatActivity {

    RecyclerView selectThemeRecyclerView;
    SelectThemeAdapter selectThemeAdapter;
    /**
     * Passed to setContactTheme in the parameter that SelectContactTheme fills with a phone
     * number.
     */
    String contact;
    TextView applyTheme;
    ImageView backButton1;
    String ImageUri;
    public Observer<List<ImageModal>> listObserver;
    public ArrayList<ImageModal> imagesList = new ArrayList<>();
    /**
     * Entries here are placed ahead of the observed list without removing matches, so an item
     * present in both lists appears twice.
     */
    public ArrayList<ImageModal> topThree = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_theme);

        selectThemeRecyclerView = findViewById(R.id.selectNewTheme);
        applyTheme = findViewById(R.id.applyTheme);
        backButton1 = findViewById(R.id.backButton1);

        Intent intent = getIntent();
        if (intent != null) {

            contact = intent.getStringExtra("Contact");
            ImageUri = intent.getStringExtra("ImageUri");

        }
        new BackgroundTask(SelectTheme.this) {
            @Override
            public void doInBackground() {
                // The cast requires the DAO to hand back an ArrayList; any other List type would
                // fail here.
                topThree = (ArrayList<ImageModal>) AppDatabase.getInstance().dao().topThree();
            }

            @Override
            public void onPostExecute() {
                // The observer is registered once topThree is loaded, so the first list already
                // has them prepended.
                ListObserver();
            }
        }.execute();

        applyTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BackgroundTask(SelectTheme.this) {
                    @Override
                    public void doInBackground() {
                        // The id comes from Preferences, not from the adapter's selection, so
                        // whatever last wrote "New_Theme_ID" is what gets applied.
                        String new_theme_ID = Preferences.getStringVal(SelectTheme.this, "New_Theme_ID");

                        AppDatabase.getInstance().dao().setContactTheme(new_theme_ID, contact, true);
                        // finish is requested inside doInBackground, before the toast in
                        // onPostExecute is shown.
                        finish();
                    }

                    @Override
                    public void onPostExecute() {
                        Toast.makeText(SelectTheme.this, "Theme updated", Toast.LENGTH_SHORT).show();
                    }
                }.execute();
            }
        });

        backButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialHelper.getInstance().showInterstitial(SelectTheme.this, new MyAdListener() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });
            }
        });

    }

    @Override
    public void onBackPressed() {
        InterstitialHelper.getInstance().showInterstitial(SelectTheme.this, new MyAdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

    }

    public void ListObserver() {
        listObserver = new Observer<List<ImageModal>>() {
            @Override
            public void onChanged(List<ImageModal> themesList) {
                if (themesList != null && themesList.size() != 0) {
                    // Cleared then refilled: three top items and ten themes give thirteen rows,
                    // with the top three first.
                    imagesList.clear();

                    // topThree may be null if the DAO returned null, so it is added only when
                    // non-empty.
                    if (topThree != null && topThree.size() > 0) {
                        imagesList.addAll(topThree);
                    }

                    imagesList.addAll(themesList);

                    // A new layout manager and adapter are set on each delivery, so the list
                    // starts again from the top.
                    selectThemeRecyclerView.setLayoutManager(new LinearLayoutManager(SelectTheme.this));

                        selectThemeAdapter = new SelectThemeAdapter(SelectTheme.this,ImageUri , SelectTheme.this, contact, imagesList, new IsChecked() {
                        @Override
                        public void onCheckedCountChanged(int selectedItemCount) {

                            if (selectedItemCount == 0) {

                                applyTheme.setBackground(ContextCompat.getDrawable(SelectTheme.this, R.drawable.unselected_remove));
                                applyTheme.setEnabled(false);
                                applyTheme.setTextColor(Color.parseColor("#fafaff"));

                            } else {

                                applyTheme.setBackground(ContextCompat.getDrawable(SelectTheme.this, R.drawable.go_contact_button));
                                applyTheme.setEnabled(true);
                                applyTheme.setTextColor(Color.parseColor("#ffffff"));

                            }

                        }
                    });

                    selectThemeRecyclerView.setAdapter(selectThemeAdapter);


                }

            }
        };
        // Registered with this activity as owner, so deliveries stop when it is destroyed.
        AppDatabase.getInstance().dao().allVideosAssets().observe(this, listObserver);
    }
}
