/*
 * Shows one call-screen theme as an editable preview with accept and decline buttons, floating
 * emoji animations and controls to apply the theme. The theme row comes from a database observer,
 * and each emission picks what to show from network state, the premium flag and whether a video id
 * is present: the image with an ad button, the image with a download started, the image with a
 * retry button, or the video. The emoji dialog adds one picked emoji, nine random ones, or clears
 * both lists, and each change is written back through InsertEmoji. Other screens are kept in step
 * over MainActivity's event bus, so the activity registers in onCreate and unregisters in
 * onDestroy. firstSetEmoji posts its work to the buttons so that the accept and decline positions
 * are read only after layout.
 */
package com.lordevel.themecaller.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lordevel.themecaller.Adapter.EmojeeAdapter;
import com.lordevel.themecaller.Animation.Direction;
import com.lordevel.themecaller.Animation.ZeroGravityAnimation;
import com.lordevel.themecaller.Interface.MyAdListener;
import com.lordevel.themecaller.Interface.MyAdRewardedListener;
import com.lordevel.themecaller.Interface.SelectImojee;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Service.AsyncTasks;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.BackgroundTask;
import com.lordevel.themecaller.Utils.ConnectionUtil;
import com.lordevel.themecaller.Utils.Dialogs;
import com.lordevel.themecaller.Utils.InterstitialHelper;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.Utils.RewardedAds;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;

/**
 * Most fields are views bound in onCreate. imageModals stays null until the observer delivers its
 * first non-null row, and most handlers below read it.
 */
public class SetTheme extends AppCompatActivity {
    /**
     * Holds only the most recently started animation, because startZeroAnimation replaces it on
     * every call; reverse() and the remove button call cancel and deleteAnimation on whichever
     * instance was created last.
     */
    private ZeroGravityAnimation zeroGravityAnimation;
    ViewGroup viewGroup;
    ImageView swipe, backBtnThumbnail, gifImage, ringImage, acceptBtn, declineBtn;
    ImageModal imageModals;
    TextView setDefaultBtn, txtAccept, txtReject;
    ImageView errorImage;
    VideoView videoView;
    CardView setContactBtn;
    RelativeLayout lnCallBtn, editButtons, watchAdBtn;
    RelativeLayout lnDownloadingBtn;
    LinearLayout lnDownloading;
    boolean previewTheme;
    boolean downloadTheme;
    LinearLayout lnProfile, lnShowMusic, lnShowMap;
    SwitchCompat mapSwitch, musicSwitch;
    /**
     * Set just before the rewarded ad is shown, so that the onResume after the ad reloads the
     * still image; onResume then clears it.
     */
    boolean showImage = false;
    /**
     * Record which editor button opened the shared dialog, so the random button knows which list
     * to fill; cancelDialog resets both.
     */
    boolean acceptEdit = false;
    boolean rejectEdit = false;
    /**
     * Scratch buffers for acceptEmoji and rejectEmoji: each pick fills one with the stored list
     * plus the new name, saves it and clears it again.
     */
    ArrayList<String> acceptLst = new ArrayList<>();
    ArrayList<String> rejectLst = new ArrayList<>();
    /**
     * Intent extra "contactNumber"; used only by the set button when downloadTheme is true.
     */
    String contactToApply;
    /**
     * Window coordinates of the accept (A) and decline (R) buttons, filled by firstSetEmoji after
     * layout; until then all four are 0.
     */
    int AX, AY, RX, RY;
    private AlertDialog alertDialog;
    private View dialogView;
    Button editEmojiAccept, editEmojiReject;
    public RelativeLayout removeEmoji, randomEmoji;
    CardView crossDialog;
    /**
     * Asset URIs in listing order; an emoji name "emojiN" means the entry at index N of this list.
     */
    public ArrayList<String> emojiList;
    ImageView mapView;
    Observer<ImageModal> imageModalObserver;
    int primaryKey;
    String imagePath;
    boolean directOpenVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_theme_activity);
        // Registered before any handler can post, and paired with the unregister in onDestroy.
        MainActivity.mEventBus.register(this);
        // Must run before the listeners at the end of onCreate, because crossDialog, randomEmoji
        // and removeEmoji are found in the dialog layout that dialog() inflates.
        dialog();
        // Preloads a rewarded ad only when none is loaded yet, so watchAdBtn usually has one
        // ready.
        if (!RewardedAds.getInstance().checkAdLoad()) {
            RewardedAds.getInstance().loadAd();
        }

        lnShowMusic = findViewById(R.id.showMusic);
        lnShowMap = findViewById(R.id.showMap);
        editEmojiAccept = findViewById(R.id.acceptSetEmojee);
        editEmojiReject = findViewById(R.id.rejectSetEmojee);
        txtReject = findViewById(R.id.txtReject);
        watchAdBtn = findViewById(R.id.watchAdBtn);
        editButtons = findViewById(R.id.editBtns);
        txtAccept = findViewById(R.id.txtAccept);
        viewGroup = findViewById(R.id.container_frame);
        gifImage = findViewById(R.id.gifImage);
        videoView = findViewById(R.id.video);
        ringImage = findViewById(R.id.ringImage);
        swipe = findViewById(R.id.swipe);
        backBtnThumbnail = findViewById(R.id.backBtnThumbnail);
        lnProfile = findViewById(R.id.lnProfile);
        mapSwitch = findViewById(R.id.mapSwitch);
        musicSwitch = findViewById(R.id.musicSwitch);
        mapView = findViewById(R.id.mapImage);
        setDefaultBtn = findViewById(R.id.setToAll);
        setContactBtn = findViewById(R.id.setToContacts);
        acceptBtn = findViewById(R.id.accept);
        declineBtn = findViewById(R.id.reject);
        lnCallBtn = findViewById(R.id.lnCallBtn);
        lnDownloadingBtn = findViewById(R.id.lnDownloadingBtn);
        lnDownloading = findViewById(R.id.lnDownloading);
        errorImage = findViewById(R.id.errorImage);
        // Fills emojiList before the observer can replay stored emoji names, which are resolved by
        // index into this list.
        getEmojiFromAssets();
        Intent intent = getIntent();

        // The switch listeners are attached further down, so setting the stored states here
        // neither rewrites the preferences nor posts "allowSound".
        if (Preferences.getBooleanVal(this, "mapOnOFF")) {
            mapSwitch.setChecked(true);
        }

        if (Preferences.getBooleanVal(this, "isPlayMusic")) {
            musicSwitch.setChecked(true);
        } else {
            musicSwitch.setChecked(false);
        }

        if (intent != null) {
            previewTheme = intent.getBooleanExtra("previewTheme", false);
            downloadTheme = intent.getBooleanExtra("downloadTheme", false);
            contactToApply = intent.getStringExtra("contactNumber");
            primaryKey = intent.getIntExtra("primaryKey", 0);
            imagePath = intent.getStringExtra("imagePath");
            directOpenVideo = intent.getBooleanExtra("directOpenVideo", false);
            // The flag picks the lookup: by imagePath when true, by primaryKey otherwise.
            observer(directOpenVideo);
        }

        // Blinking hint on the swipe control: fades in over 800 ms after a 1000 ms delay, then
        // reverses and repeats for as long as the activity runs.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(800);
        animation.setStartOffset(1000);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        swipe.startAnimation(animation);

        // Opens the shared dialog with a fresh six-column adapter on each click, so the selection
        // callback always routes to the accept list.
        editEmojiAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptEdit = true;
                RecyclerView emojiRC = dialogView.findViewById(R.id.imojeeRC);
                ArrayList<String> listEmojies = emojiList;
                SelectImojee selectImojee = new SelectImojee() {
                    @Override
                    public void position(int pos) {
                        // The adapter's position becomes a name that the loaders decode with
                        // substring(5); for example, pos 12 gives "emoji12", which parses back to
                        // 12 and indexes emojiList.
                        String imoji = "emoji" + pos;
                        acceptEmoji(imoji);
                        cancelDialog();
                    }
                };

                EmojeeAdapter emojeeAdapter = new EmojeeAdapter(SetTheme.this, listEmojies, selectImojee);
                emojiRC.setLayoutManager(new GridLayoutManager(SetTheme.this, 6));
                emojiRC.setAdapter(emojeeAdapter);
                alertDialog.show();
            }
        });

        // showImage is set before the ad so that the return to this activity shows the image. The
        // download of imageModals starts only after the ad closes; if no ad is loaded, control
        // passes to Dialogs.tryDialog instead.
        watchAdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImage = true;
                RewardedAds.getInstance().showInterstitial(SetTheme.this, new MyAdRewardedListener() {
                    @Override
                    public void onAdClosed() {
                        watchAdBtn.setVisibility(View.GONE);
                        mapView.setVisibility(View.GONE);
                        lnDownloadingBtn.setVisibility(View.GONE);
                        errorImage.setVisibility(View.GONE);
                        lnDownloading.setVisibility(View.VISIBLE);
                        AsyncTasks imageDownloadAsync = new AsyncTasks(SetTheme.this);
                        imageDownloadAsync.execute(imageModals);
                    }

                    @Override
                    public void onAdNotLoading() {
                        Dialogs.INSTANCE.tryDialog(SetTheme.this, true);
                    }
                });
            }
        });

        // Same flow as the accept editor, but the selection is routed to the reject list.
        editEmojiReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rejectEdit = true;
                RecyclerView rejectEmoji = dialogView.findViewById(R.id.imojeeRC);
                ArrayList<String> listEmojies = emojiList;
                SelectImojee selectImojee = new SelectImojee() {
                    @Override
                    public void position(int pos) {
                        String imoji = "emoji" + pos;
                        rejectEmoji(imoji);
                        cancelDialog();
                    }
                };

                EmojeeAdapter emojeeAdapter = new EmojeeAdapter(SetTheme.this, listEmojies, selectImojee);
                rejectEmoji.setLayoutManager(new GridLayoutManager(SetTheme.this, 6));
                rejectEmoji.setAdapter(emojeeAdapter);
                alertDialog.show();
            }
        });

        swipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // updateBtn flips the stored "is_swipe" value first, so the replay that reverse()
                // triggers already reads the new orientation.
                if (!isFinishing()) {
                    updateBtn();
                    // Stops the current emoji animation after the buttons have been swapped, and
                    // replays it from the swapped sides.
                    reverse();
                    // onEvent in this class has no branch for "updateButtons".
                    MainActivity.mEventBus.post("updateButtons");
                }
            }
        });

        setContactBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SetTheme.this, SelectContactTheme.class);
                // Only the image URI is passed on to SelectContactTheme under "ThemeUri"; the
                // contact choice happens on that screen.
                intent.putExtra("ThemeUri", imageModals.getImageUri());
                startActivity(intent);
            }
        });

        ringImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // From API 23 the ringtone picker is opened only once the app may write system
                    // settings. Otherwise the system permission screen opens, and the user must
                    // tap again after granting, because nothing here reopens the picker on return.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!android.provider.Settings.System.canWrite(SetTheme.this)) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        } else {
                            openSystemRingTone();
                        }
                    } else {
                        openSystemRingTone();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mapSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Persists the choice and shows or hides the map image at once; onVideoReady reads
                // the same "mapOnOFF" key.
                if (b) {
                    Preferences.setBooleanVal(SetTheme.this, "mapOnOFF", true);
                    mapView.setVisibility(View.VISIBLE);
                } else {
                    Preferences.setBooleanVal(SetTheme.this, "mapOnOFF", false);
                    mapView.setVisibility(View.GONE);
                }
            }
        });

        musicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Both branches post "allowSound", and onEvent then calls videoSound, which reads
                // "isPlayMusic". The preference must therefore be written before the post.
                if (b) {
                    Preferences.setBooleanVal(SetTheme.this, "isPlayMusic", true);
                    MainActivity.mEventBus.post("allowSound");
                } else {
                    Preferences.setBooleanVal(SetTheme.this, "isPlayMusic", false);
                    MainActivity.mEventBus.post("allowSound");
                }
            }
        });

        backBtnThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves only from the interstitial's close callback, the same way as
                // onBackPressed.
                InterstitialHelper.getInstance().showInterstitial(SetTheme.this, new MyAdListener() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarts playback on completion, so the video loops even though PreparedListener
                // turns looping off.
                videoView.start();
            }
        });

        setDefaultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With downloadTheme set, the theme is stored for the single contact from the
                // intent; otherwise it becomes the default for all.
                if (downloadTheme) {

                    new BackgroundTask(SetTheme.this) {
                        @Override
                        public void doInBackground() {
                            AppDatabase.getInstance().dao().setContactTheme(imageModals.getImageUri(), contactToApply,true);
                            finish();
                        }

                        @Override
                        public void onPostExecute() {
                            Toast.makeText(SetTheme.this, "Theme Applied", Toast.LENGTH_SHORT).show();
                        }
                    }.execute();

                } else {
                    new BackgroundTask(SetTheme.this) {
                        @Override
                        public void doInBackground() {
                            // Order matters: every tick is cleared before this theme's id is
                            // ticked, so running these two the other way round would leave no tick
                            // at all.
                            AppDatabase.getInstance().dao().setDefaultTheme(imageModals.getImageUri());
                            AppDatabase.getInstance().dao().setDefaultThemeOfContacts(imageModals.getImageUri(),true);
                            AppDatabase.getInstance().dao().setDefaultTick(false);
                            AppDatabase.getInstance().dao().setDefaultTick(true, imageModals.getId());
                        }

                        @Override
                        public void onPostExecute() {
                            // "updateList" is posted only after the writes, so anything refreshing
                            // from it sees the new default.
                            MainActivity.mEventBus.post("updateList");
                            finish();
                        }
                    }.execute();

                }
            }
        });

        crossDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog();
            }
        });

        randomEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> listEmojies = new ArrayList<>();
                // Builds nine names, i from 0 to 8, each with an index in [0, size). For example,
                // size 40 and a random value of 0.73 give 29.2, so the name is "emoji29". Repeats
                // are possible, and an empty emojiList yields "emoji0", whose lookup then fails
                // and is logged.
                for (int i = 0; i <= 8; i++) {
                    double num = Math.random() * emojiList.size();
                    int Intencer = (int) num;
                    listEmojies.add("emoji" + Intencer);
                }

                // Checked before cancelDialog below, because cancelDialog resets both flags.
                if (acceptEdit) {
                    addRandomAcceptEmoji(listEmojies);

                } else if (rejectEdit) {
                    addRandomRejectEmoji(listEmojies);
                }
                cancelDialog();

            }
        });

        removeEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes only when at least one list has entries. The dialog closes in every case.
                if ((imageModals.getAcceptEmoji() != null && imageModals.getAcceptEmoji().size() != 0) || (imageModals.getRejectEmoji() != null && imageModals.getRejectEmoji().size() != 0)) {
                    new BackgroundTask(SetTheme.this) {
                        @Override
                        public void doInBackground() {
                            // Both lists become null rather than empty; every reader below checks
                            // for null before size.
                            imageModals.setAcceptEmoji(null);
                            imageModals.setRejectEmoji(null);
                            AppDatabase.getInstance().dao().InsertEmoji(imageModals);
                            zeroGravityAnimation.deleteAnimation();
                        }

                        @Override
                        public void onPostExecute() {

                        }
                    }.execute();
                }
                cancelDialog();

            }
        });


    }

    /**
     * Resets both flags so the next dialog opening starts with neither list selected.
     */
    void cancelDialog() {
        rejectEdit = false;
        acceptEdit = false;
        alertDialog.dismiss();
    }

    public float generateFloat(float min, float max) {
        // Uniform in [min, max); for example min 0.07, max 0.1 and nextFloat 0.5 give 0.07 + 0.5 ×
        // 0.03 = 0.085.
        return new Random().nextFloat() * (max - min) + min;
    }

    /**
     * Adds one emoji to the accept list. The bitmap is loaded first, and in its callback the
     * animation plays from the accept button (count 3, not mirrored) before the merged list is
     * saved. A name that does not parse, or an index outside emojiList, is caught and logged.
     */
    public void acceptEmoji(final String shape) {
        try {
            float scalingFactor = generateFloat(0.07f, 0.1f);
            int num = Integer.parseInt(shape.substring(5));
            String imagePath = emojiList.get(num);
            Glide.with(SetTheme.this)
                    .asBitmap()
                    .load(imagePath)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            startZeroAnimation(resource, AX, AY, scalingFactor, 3, false);

                            // Merges without duplicates: stored [emoji1, emoji4] plus a pick of
                            // emoji4 stays [emoji1, emoji4], yet the animation still plays once
                            // more.
                            if (imageModals.getAcceptEmoji() != null && imageModals.getAcceptEmoji().size() != 0) {
                                acceptLst.addAll(imageModals.getAcceptEmoji());
                                if (!imageModals.getAcceptEmoji().contains(shape)) {
                                    acceptLst.add(shape);
                                }
                            } else {
                                acceptLst.add(shape);
                            }

                            if (acceptLst.size() != 0) {
                                imageModals.setAcceptEmoji(acceptLst);
                                AppDatabase.getInstance().dao().InsertEmoji(imageModals);
                                acceptLst.clear();
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }


                    });

        } catch (Exception e) {
            Log.d("exe", e.toString());
        }


    }

    /**
     * Mirror of acceptEmoji for the reject list: the scale range is 0.03 to 0.1, and the animation
     * starts from the decline button with count 4, mirrored.
     */
    public void rejectEmoji(final String shape) {
        try {
            float scalingFactor = generateFloat(0.03f, 0.1f);
            int num = Integer.parseInt(shape.substring(5));
            String imagePath = emojiList.get(num);
            Glide.with(SetTheme.this)
                    .asBitmap()
                    .load(imagePath)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            startZeroAnimation(resource, RX, RY, scalingFactor, 4, true);

                            if (imageModals.getRejectEmoji() != null && imageModals.getRejectEmoji().size() != 0) {
                                rejectLst.addAll(imageModals.getRejectEmoji());
                                if (!imageModals.getRejectEmoji().contains(shape)) {
                                    rejectLst.add(shape);
                                }
                            } else {
                                rejectLst.add(shape);
                            }

                            if (rejectLst.size() != 0) {
                                imageModals.setRejectEmoji(rejectLst);
                                AppDatabase.getInstance().dao().InsertEmoji(imageModals);
                                rejectLst.clear();
                            }

                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }


                    });

        } catch (Exception e) {
            Log.d("exe", e.toString());
        }


    }

    /**
     * Starts one bitmap load per name. Each load that succeeds plays an animation from the accept
     * button and saves the whole imoLst as the accept list, replacing the stored list rather than
     * merging with it. The same save therefore repeats once per loaded bitmap.
     */
    public void addRandomAcceptEmoji(ArrayList<String> imoLst) {
        for (int j = 0; j < imoLst.size(); j++) {
            try {
                float scalingFactor = generateFloat(0.07f, 0.1f);
                int num = Integer.parseInt(imoLst.get(j).substring(5));
                String imagePath = emojiList.get(num);
                Glide.with(SetTheme.this)
                        .asBitmap()
                        .load(imagePath)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                startZeroAnimation(resource, AX, AY, scalingFactor, 3, false);

                                new BackgroundTask(SetTheme.this) {
                                    @Override
                                    public void doInBackground() {
                                        imageModals.setAcceptEmoji(imoLst);
                                        AppDatabase.getInstance().dao().InsertEmoji(imageModals);
                                    }

                                    @Override
                                    public void onPostExecute() {

                                    }
                                }.execute();


                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }


                        });

            } catch (Exception e) {
                Log.d("exe", e.toString());
            }

        }
    }

    /**
     * Same as addRandomAcceptEmoji for the reject list, with the animation starting from the
     * decline button, count 4 and mirrored; the scale range is 0.07 to 0.1 here, not the 0.03 used
     * by rejectEmoji.
     */
    public void addRandomRejectEmoji(ArrayList<String> imoLst) {
        for (int j = 0; j < imoLst.size(); j++) {
            try {
                float scalingFactor = generateFloat(0.07f, 0.1f);
                int num = Integer.parseInt(imoLst.get(j).substring(5));
                String imagePath = emojiList.get(num);
                Glide.with(SetTheme.this)
                        .asBitmap()
                        .load(imagePath)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                startZeroAnimation(resource, RX, RY, scalingFactor, 4, true);
                                new BackgroundTask(SetTheme.this) {
                                    @Override
                                    public void doInBackground() {
                                        imageModals.setRejectEmoji(imoLst);
                                        AppDatabase.getInstance().dao().InsertEmoji(imageModals);
                                    }

                                    @Override
                                    public void onPostExecute() {

                                    }
                                }.execute();


                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }


                        });

            } catch (Exception e) {
                Log.d("exe", e.toString());
            }

        }
    }

    /**
     * Replays stored names without saving anything. isLeft plays from the accept button with count
     * 3; otherwise from the decline button with count 5, mirrored. Unlike the other loaders this
     * loop has no try/catch, so a name that fails to parse or to index throws to the caller.
     */
    public void setEmoji(ArrayList<String> lst, boolean isLeft) {

        for (int i = 0; i < lst.size(); i++) {
            final float scalingFactor = generateFloat(0.04f, 0.1f);
            int num = Integer.parseInt(lst.get(i).substring(5));
            String imagePath = emojiList.get(num);
            Glide.with(SetTheme.this)
                    .asBitmap()
                    .load(imagePath)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            if (isLeft) {
                                startZeroAnimation(resource, AX, AY, scalingFactor, 3, false);
                            } else {
                                startZeroAnimation(resource, RX, RY, scalingFactor, 5, true);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }


                    });

        }

    }

    /**
     * Plays one stored name from the accept button with a scale chosen by the caller;
     * callReverseAnimation uses it for whichever list belongs on that side.
     */
    public void reverseEmojiAccept(final String shape, float scalingFactor) {
        try {
            int num = Integer.parseInt(shape.substring(5));
            String imagePath = emojiList.get(num);
            Glide.with(SetTheme.this)
                    .asBitmap()
                    .load(imagePath)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            startZeroAnimation(resource, AX, AY, scalingFactor, 3, false);

                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });

        } catch (Exception e) {
            Log.d("exe", e.toString());
        }


    }

    /**
     * Plays one stored name from the decline button, mirrored, with count 3, not the 4 or 5 the
     * other reject paths use.
     */
    public void reverseEmojiReject(final String shape, float scalingFactor) {

        try {
            int num = Integer.parseInt(shape.substring(5));
            String imagePath = emojiList.get(num);
            Glide.with(SetTheme.this)
                    .asBitmap()
                    .load(imagePath)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            startZeroAnimation(resource, RX, RY, scalingFactor, 3, true);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });

        } catch (Exception e) {
            Log.d("exe", e.toString());
        }


    }

    /**
     * Built once and reused by both editors, with the RecyclerView adapter swapped per opening.
     * The transparent window background leaves only the layout's own shape visible.
     */
    void dialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SetTheme.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogView = inflater.inflate(R.layout.imojee_dialog, null);
        removeEmoji = dialogView.findViewById(R.id.removeEmoji);
        randomEmoji = dialogView.findViewById(R.id.randomEmoji);
        crossDialog = dialogView.findViewById(R.id.cross);
        alertDialogBuilder.setView(dialogView);
        alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(true);
    }

    public void getEmojiFromAssets() {
        emojiList = new ArrayList<>();
        try {
            // Index positions in this list give the "emojiN" names their meaning, so stored names
            // depend on the order the asset listing returns. On IOException the list stays empty.
            String[] splits = this.getAssets().list("emoji");
            for (String split : splits) {
                emojiList.add("file:///android_asset/" + "emoji" + File.separator + split);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * true crosses the sides: the reject list plays from the accept button and the accept list
     * from the decline button. false plays each list from its own button. For example, accept
     * [emoji2] and reject [emoji5] with true give emoji5 at AX/AY and emoji2 mirrored at RX/RY.
     * Each emoji gets a fresh scale between 0.04 and 0.1.
     */
    void callReverseAnimation(boolean isReverse) {
        if (isReverse) {
            if (imageModals.getRejectEmoji() != null && imageModals.getRejectEmoji().size() != 0) {
                ArrayList<String> rejectImoji = (ArrayList) imageModals.getRejectEmoji();
                for (int i = 0; i < rejectImoji.size(); i++) {
                    float scalingFactor = generateFloat(0.04f, 0.1f);
                    reverseEmojiAccept(rejectImoji.get(i), scalingFactor);
                }
            }

            if (imageModals.getAcceptEmoji() != null && imageModals.getAcceptEmoji().size() != 0) {
                ArrayList<String> acceptImoji = (ArrayList) imageModals.getAcceptEmoji();
                for (int i = 0; i < acceptImoji.size(); i++) {
                    float scalingFactor = generateFloat(0.04f, 0.1f);
                    reverseEmojiReject(acceptImoji.get(i), scalingFactor);
                }

            }
        } else {

            if (imageModals.getRejectEmoji() != null && imageModals.getRejectEmoji().size() != 0) {
                ArrayList<String> rejectImoji = (ArrayList) imageModals.getRejectEmoji();
                for (int i = 0; i < rejectImoji.size(); i++) {
                    float scalingFactor = generateFloat(0.04f, 0.1f);
                    reverseEmojiReject(rejectImoji.get(i), scalingFactor);
                }
            }

            if (imageModals.getAcceptEmoji() != null && imageModals.getAcceptEmoji().size() != 0) {
                ArrayList<String> acceptImoji = (ArrayList) imageModals.getAcceptEmoji();
                for (int i = 0; i < acceptImoji.size(); i++) {
                    float scalingFactor = generateFloat(0.04f, 0.1f);
                    reverseEmojiAccept(acceptImoji.get(i), scalingFactor);
                }

            }
        }
    }

    void reverse() {

        // With no emojis stored there is nothing to cancel or replay, so no event is posted.
        if ((imageModals.getAcceptEmoji() != null && imageModals.getAcceptEmoji().size() != 0)
                || (imageModals.getRejectEmoji() != null && imageModals.getRejectEmoji().size() != 0)) {
            zeroGravityAnimation.cancel();
            // Handled by onEvent in this same class, which picks the side from the just-flipped
            // "is_swipe" value.
            MainActivity.mEventBus.post("ChangeAnimation");

        }
    }

    /**
     * A new animation is created for every bitmap and anchored at the given window point. It
     * drifts from the RIGHT origin toward the TOP and is played into container_frame, with
     * isMirror passed through.
     */
    public void startZeroAnimation(Bitmap bitmap, int anim_x, int anim_y,
                                   float scalingFactor, int count, boolean isMirror) {

        zeroGravityAnimation = new ZeroGravityAnimation(this, anim_x, anim_y);
        zeroGravityAnimation.setCount(count);
        zeroGravityAnimation.setScalingFactor(scalingFactor);
        zeroGravityAnimation.setOriginationDirection(Direction.RIGHT);
        zeroGravityAnimation.setDestinationDirection(Direction.TOP);
        zeroGravityAnimation.setBitmap(bitmap);
        zeroGravityAnimation.play(SetTheme.this, viewGroup, isMirror);


    }


    /**
     * Request code that onActivityResult matches to recognize the picker's answer.
     */
    private static int RINGTONE_PICKER = 5;


    private void openSystemRingTone() {
        /** Creating the intent to show the default ringtone picker. */
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);

        /** Setting the intent to pick ringtone. */
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);

        /** Showing the picker dialog box. */
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        // A null existing URI means the picker opens with no current tone preselected.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);

        startActivityForResult(intent, RINGTONE_PICKER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        /** If the request code is same as we have passed in above, then */
        if (resultCode == Activity.RESULT_OK && requestCode == RINGTONE_PICKER) {

            // The picker returns a null URI when the user chooses silent, and in that case nothing
            // is stored.
            final Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

            if (uri != null) {
                new BackgroundTask(this) {
                    @Override
                    public void doInBackground() {
                        // The tone is stored per theme, keyed by the current theme id.
                        AppDatabase.getInstance().dao().updateRing(imageModals.getId(), uri.toString());
                    }

                    @Override
                    public void onPostExecute() {

                    }
                }.execute();

            }

        }

    }

    public void firstSetEmoji() {
        // post defers the work until the buttons are laid out, so getLocationInWindow returns real
        // positions. AX/AY and RX/RY are set before setEmoji reads them.
        acceptBtn.post(() -> {
            int[] location = new int[2];
            acceptBtn.getLocationInWindow(location);
            AX = location[0];
            AY = location[1];
            ArrayList<String> acceptImoji = (ArrayList) imageModals.getAcceptEmoji();
            if (acceptImoji != null && acceptImoji.size() != 0) {
                setEmoji(acceptImoji, true);
            }
        });

        declineBtn.post(() -> {
            int[] location = new int[2];
            declineBtn.getLocationInWindow(location);
            RX = location[0];
            RY = location[1];
            ArrayList<String> rejectImoji = (ArrayList) imageModals.getRejectEmoji();
            if (rejectImoji != null && rejectImoji.size() != 0) {
                setEmoji(rejectImoji, false);
            }
        });

    }

    public void observer(boolean byImagePath) {
        imageModalObserver = new Observer<ImageModal>() {
            @Override
            public void onChanged(ImageModal model) {

                if (model != null) {
                    // The saved emojis are played once, when the first row has arrived.
                    if (imageModals == null) {
                        firstSetEmoji();
                    }
                    imageModals = model;
                    // Only themes without a video take one of the first three branches. A premium
                    // theme online shows the image with the ad button, and its download waits for
                    // the ad to close; a free theme online starts the download at once; offline
                    // shows the image with the retry control. Everything else, including a
                    // finishing activity, goes to onVideoReady.
                    if (!isFinishing() && ConnectionUtil.isNetworkConnected(SetTheme.this) && imageModals.getVideoId() == null && imageModals.isPremium()) {
                        gifImage.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.GONE);
                        watchAdBtn.setVisibility(View.VISIBLE);
                        Glide.with(SetTheme.this)
                                .load(imageModals.getImageUri())
                                .into(gifImage);
                    } else if (!isFinishing() && ConnectionUtil.isNetworkConnected(SetTheme.this) && imageModals.getVideoId() == null && !imageModals.isPremium()) {
                        mapView.setVisibility(View.GONE);
                        lnDownloadingBtn.setVisibility(View.GONE);
                        errorImage.setVisibility(View.GONE);
                        lnDownloading.setVisibility(View.VISIBLE);
                        gifImage.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.GONE);
                        watchAdBtn.setVisibility(View.GONE);
                        Glide.with(SetTheme.this)
                                .load(imageModals.getImageUri())
                                .into(gifImage);

                        AsyncTasks imageDownloadAsync = new AsyncTasks(SetTheme.this);
                        imageDownloadAsync.execute(imageModals);
                    } else if (!isFinishing() && !ConnectionUtil.isNetworkConnected(SetTheme.this) && imageModals.getVideoId() == null) {
                        lnDownloadingBtn.setVisibility(View.VISIBLE);
                        errorImage.setVisibility(View.VISIBLE);
                        gifImage.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.GONE);
                        watchAdBtn.setVisibility(View.GONE);
                        Glide.with(SetTheme.this)
                                .load(imageModals.getImageUri())
                                .into(gifImage);

                    } else {
                        onVideoReady();
                    }
                }
                // Re-attached on every emission. The static wifiIntend flag tells onResume to
                // reload the image on return from Wi-Fi settings.
                lnDownloadingBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        wifiIntend = true;
                    }
                });
                if (!isFinishing()) {
                    // Applies the stored orientation without flipping it, so each new emission
                    // redraws the buttons the same way.
                    updateBtnWithOutPref();
                }

            }
        };
        // Tied to this activity's lifecycle: changes wait while it is stopped and end with it.
        // false looks the theme up by primaryKey, which is 0 when the extra is missing; true looks
        // it up by imagePath.
        if (!byImagePath) {
            AppDatabase.getInstance().dao().getThemeById(primaryKey).observe(this, imageModalObserver);
        } else {
            AppDatabase.getInstance().dao().getThemeByImageUri(imagePath).observe(this, imageModalObserver);
            // Both values are cleared once the query is started, and the observer keeps receiving
            // rows from that query.
            directOpenVideo = false;
            imagePath = null;

        }

    }


    public void onVideoReady() {
        // The map is shown only when the switch preference is on and this is not a preview.
        if (!Preferences.getBooleanVal(this, "mapOnOFF") || previewTheme) {
            mapView.setVisibility(View.GONE);
        } else {
            mapView.setVisibility(View.VISIBLE);
        }

        if (imageModals.isCustom()) {
            lnShowMusic.setVisibility(View.VISIBLE);
        }

        // Preview hides every editing control. The call buttons keep their space (INVISIBLE) when
        // no emojis are stored, so the layout does not shift.
        if (previewTheme) {
            ringImage.setVisibility(View.GONE);
            lnShowMap.setVisibility(View.GONE);
            lnShowMusic.setVisibility(View.GONE);
            lnProfile.setVisibility(View.GONE);
            if ((imageModals.getAcceptEmoji() != null && imageModals.getAcceptEmoji().size() > 0) || (imageModals.getRejectEmoji() != null && imageModals.getRejectEmoji().size() > 0)) {
                lnCallBtn.setVisibility(View.VISIBLE);
            } else {
                lnCallBtn.setVisibility(View.INVISIBLE);
            }
            editButtons.setVisibility(View.GONE);
            setDefaultBtn.setVisibility(View.GONE);
            setContactBtn.setVisibility(View.GONE);
            lnDownloadingBtn.setVisibility(View.GONE);
            lnDownloading.setVisibility(View.GONE);
            watchAdBtn.setVisibility(View.GONE);
        } else if (imageModals.isPremium() && imageModals.getVideoId() == null) {
            ringImage.setVisibility(View.VISIBLE);
            lnProfile.setVisibility(View.VISIBLE);
            lnShowMap.setVisibility(View.VISIBLE);
            watchAdBtn.setVisibility(View.VISIBLE);
            setDefaultBtn.setVisibility(View.GONE);
            setContactBtn.setVisibility(View.GONE);
            lnDownloadingBtn.setVisibility(View.GONE);
            lnDownloading.setVisibility(View.GONE);
            lnCallBtn.setVisibility(View.VISIBLE);
            editButtons.setVisibility(View.VISIBLE);

        } else {
            ringImage.setVisibility(View.VISIBLE);
            lnProfile.setVisibility(View.VISIBLE);
            lnShowMap.setVisibility(View.VISIBLE);
            setDefaultBtn.setVisibility(View.VISIBLE);
            setContactBtn.setVisibility(View.VISIBLE);
            lnDownloadingBtn.setVisibility(View.GONE);
            lnDownloading.setVisibility(View.GONE);
            lnCallBtn.setVisibility(View.VISIBLE);
            editButtons.setVisibility(View.VISIBLE);
            watchAdBtn.setVisibility(View.GONE);
        }

        // Applied after the three branches, so for a downloaded theme the set button is always
        // shown, renamed, and the contact button is always hidden.
        if (downloadTheme) {
            setDefaultBtn.setText("Set Theme");
            setDefaultBtn.setVisibility(View.VISIBLE);
            setContactBtn.setVisibility(View.GONE);
        }

        if (imageModals.getVideoId() != null) {
            videoSound(imageModals.getVideoId());
        }
    }


    /**
     * Attached only when music is off: volume 0 on both channels mutes the video before it starts.
     */
    MediaPlayer.OnPreparedListener PreparedListener = new MediaPlayer.OnPreparedListener() {
        /**
         * Called when media is ready for playback
         */
        @Override
        public void onPrepared(MediaPlayer player) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                    player = new MediaPlayer();
                }
                player.setVolume(0, 0);
                player.setLooping(false);
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    public void videoSound(String videoUri) {
        // With music on, the prepared listener is cleared, so the mute in PreparedListener is not
        // applied.
        if (Preferences.getBooleanVal(SetTheme.this, "isPlayMusic")) {


            videoView.setOnPreparedListener(null);
            gifImage.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(videoUri);
            videoView.start();
        } else {

            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
            mediaController.setMediaPlayer(videoView);
            videoView.setMediaController(null);
            videoView.setOnPreparedListener(PreparedListener);
            videoView.requestFocus();
            gifImage.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(videoUri);
            videoView.start();

        }
    }

    /**
     * "is_swipe" false is the swapped state, where acceptBtn shows the reject image and declineBtn
     * the accept image. Themes 1 and 2 slide, theme 3 blinks, and every other id, including 4, 5,
     * 8 and 10, bounces.
     */
    public void updateBtnWithOutPref() {

        if (!Preferences.getThemeCaller(this, "is_swipe")) {
            switch (imageModals.getId()) {
                case 1:
                case 2:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.slide_up, R.anim.slide_down);
                    break;
                case 3:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.blink_animation, R.anim.blink_animation);
                    break;
                case 4:
                case 5:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
                case 8:
                case 10:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
                default:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
            }
        } else {
            switch (imageModals.getId()) {
                case 1:
                case 2:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.slide_up, R.anim.slide_down);
                    break;
                case 3:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.blink_animation, R.anim.blink_animation);
                    break;
                case 4:
                case 5:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
                case 8:
                case 10:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
                default:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
            }
        }

    }

    /**
     * Flips "is_swipe" and draws the new state. The drawable and animation choices match what
     * updateBtnWithOutPref draws for the resulting value.
     */
    public void updateBtn() {

        if (Preferences.getThemeCaller(this, "is_swipe")) {
            Preferences.setThemeCaller(this, "is_swipe", false);
            switch (imageModals.getId()) {
                case 1:
                case 2:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.slide_up, R.anim.slide_down);
                    break;
                case 3:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.blink_animation, R.anim.blink_animation);
                    break;
                case 4:
                case 5:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
                case 8:
                case 10:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
                default:
                    animationBtn(R.drawable.reject_1, R.drawable.accept_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
            }

        } else {
            Preferences.setThemeCaller(this, "is_swipe", true);
            switch (imageModals.getId()) {
                case 1:
                case 2:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.slide_up, R.anim.slide_down);
                    break;
                case 3:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.blink_animation, R.anim.blink_animation);
                    break;
                case 4:
                case 5:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
                case 8:
                case 10:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
                default:
                    animationBtn(R.drawable.accept_1, R.drawable.reject_1, R.anim.accept_bounce, R.anim.decline_bounce);
                    break;
            }
        }

    }

    /**
     * Static, so the value is shared by every instance of this activity and survives recreate();
     * set by the retry control and cleared by onResume.
     */
    static boolean wifiIntend;

    public void animationBtn(int accept, int decline, int acceptBtnAnim, int declineBtnAnim) {

        acceptBtn.setImageResource(accept);
        declineBtn.setImageResource(decline);
        Animation acceptBtnAnimation = AnimationUtils.loadAnimation(SetTheme.this, acceptBtnAnim);
        Animation declineBtnAnimation = AnimationUtils.loadAnimation(SetTheme.this, declineBtnAnim);
        // The animations are applied crossed: declineBtn runs acceptBtnAnim and acceptBtn runs
        // declineBtnAnim; for themes 1 and 2 that puts slide_up on declineBtn.
        declineBtn.startAnimation(acceptBtnAnimation);
        acceptBtn.startAnimation(declineBtnAnimation);
    }


    /**
     * Every string posted on the bus arrives here, and the names are compared ignoring case. Each
     * check stands alone, but at most one can match a given string.
     */
    @Subscribe
    public void onEvent(String action) {

        if (action.equalsIgnoreCase("UpdateGif")) {
            // recreate must run on the main thread, and a plain @Subscribe method runs on the
            // posting thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recreate();
                }
            });
        }

        if (action.equalsIgnoreCase("ChangeAnimation")) {
            // "is_swipe" false is the swapped state, where each list starts at the other button.
            callReverseAnimation(!Preferences.getThemeCaller(this, "is_swipe"));
        }

        if (action.equalsIgnoreCase("allowSound")) {
            videoSound(imageModals.getVideoId());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // imageModals is assigned only by the observer, so this can run before it is set. In
            // that case the catch logs the exception and leaves the views unchanged. The order of
            // checks is: return from Wi-Fi settings first, then return from the rewarded ad,
            // otherwise restart the video if the theme has one.
            if (wifiIntend && imageModals.getImageUri() != null) {
                gifImage.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                Glide.with(SetTheme.this)
                        .load(imageModals.getImageUri())
                        .into(gifImage);
                // Cleared here, so only the first resume after the Wi-Fi settings screen takes
                // this branch.
                wifiIntend = false;
            } else if (!isFinishing() && showImage && imageModals.getImageUri() != null) {
                gifImage.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                Glide.with(SetTheme.this)
                        .load(imageModals.getImageUri())
                        .into(gifImage);
                // Cleared so that later resumes fall through to the video branch.
                showImage = false;
            } else if (imageModals.getVideoId() != null) {

                gifImage.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                // The path is set again and playback restarted each time the activity resumes, for
                // themes with a video.
                videoView.setVideoPath(imageModals.getVideoId());
                videoView.start();

            }
        } catch (Exception e) {
            Log.e("e", "e" + e);
        }


    }

    @Override
    public void onBackPressed() {
        // The activity finishes only from the interstitial's close callback.
        InterstitialHelper.getInstance().showInterstitial(this, new MyAdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        MainActivity.mEventBus.unregister(this);
    }
}
