/*
 * Hosts the app's four bottom-navigation tabs and handles results coming back from pickers and
 * system settings screens. onCreate saves the current default ringtone when system settings can be
 * written, then builds the tab fragments and either adds them or restores them. It then runs the
 * permission check, which either posts "check29" on the shared default EventBus or opens the
 * permission dialog. Tab switches hide the fragment held in fragment and show the chosen one, so
 * fragment must always name the visible tab. A picked video under five minutes is copied into the
 * app's files directory, stored as a custom theme row and opened in SetTheme.
 */
package com.lordevel.themecaller.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lordevel.themecaller.Fragments.ContactFragment;
import com.lordevel.themecaller.Fragments.MyWorkFragment;
import com.lordevel.themecaller.Fragments.SettingFragment;
import com.lordevel.themecaller.Fragments.ThemeFragment;
import com.lordevel.themecaller.Interface.MyAdListener;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.R;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.AppOpenManager;
import com.lordevel.themecaller.Utils.BackgroundTask;
import com.lordevel.themecaller.Utils.ConnectionUtil;
import com.lordevel.themecaller.Utils.Dialogs;
import com.lordevel.themecaller.Utils.InterstitialHelper;
import com.lordevel.themecaller.Utils.NativeAdHelper;
import com.lordevel.themecaller.Utils.Preferences;
import com.lordevel.themecaller.Utils.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends AppCompatActivity {

    public FragmentManager fragmentManager;

    public ContactFragment contactFragment;
    public ThemeFragment themeFragment;
    public SettingFragment settingsFragment;
    public MyWorkFragment myWorkFragment;
    /**
     * The tab currently shown. Every tab switch hides this one and then replaces it, so it must
     * match the visible fragment or two tabs would be shown at once.
     */
    public Fragment fragment;
    /**
     * Static, so it holds the view of the most recently created instance; onBackPressed reads its
     * selected item to tell which tab is open.
     */
    public static BottomNavigationView bottomNavigationView;
    public TextView isAllowNet;
    /**
     * The default bus is shared across the app. This activity registers in onCreate, unregisters
     * in onDestroy, and both posts and receives plain String events on it.
     */
    public static EventBus mEventBus = EventBus.getDefault();
    /**
     * Becomes true once the rating dialog has been shown from a back press in this instance. After
     * that, a back press on the theme tab closes the task instead of showing the exit dialog.
     */
    public boolean isDialogShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        new NativeAdHelper().LoadNativeAds(MainActivity.this, false);
        new ConnectionUtil(MainActivity.this);

        mEventBus.register(this);


        // The current default ringtone URI is read and saved as DefaultRingTone only when the
        // write-settings permission is granted. A null URI leaves any earlier saved value as it
        // was.
        if (Settings.System.canWrite(this)) {
            Uri defaultRingtone = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE);
            if (defaultRingtone != null) {
                Preferences.setStringVal(MainActivity.this, "DefaultRingTone", defaultRingtone.toString());
            }
        }

        // When IsNetAvailable is not true, Utils.defaultTheme is applied before any tab fragment
        // is built.
        if (!Preferences.getBooleanVal(MainActivity.this,"IsNetAvailable")){
            Utils.defaultTheme(MainActivity.this);

        }

        themeFragment = new ThemeFragment();
        contactFragment = new ContactFragment();
        settingsFragment = new SettingFragment();

        myWorkFragment = new MyWorkFragment();


        
        // Runs before the tab fragments are added, so a plain (non-sticky) "check29" posted here
        // reaches only the subscribers registered at that moment.
        checkPermission();

        bottomNavigationView = findViewById(R.id.bottomNavigation);
        isAllowNet=findViewById(R.id.isAllowNet);
        fragmentManager = getSupportFragmentManager();
        // All four tabs are added once and the last three are hidden. Switching tabs later only
        // hides and shows them, so each fragment keeps its state instead of being recreated. A
        // recreated activity takes them back from the fragment manager, which has restored them
        // under their tags, each still shown or hidden.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(R.id.frame_container, themeFragment, "1").commit();
            fragmentManager.beginTransaction().add(R.id.frame_container, myWorkFragment, "2").hide(myWorkFragment).commit();
            fragmentManager.beginTransaction().add(R.id.frame_container, contactFragment, "3").hide(contactFragment).commit();
            fragmentManager.beginTransaction().add(R.id.frame_container, settingsFragment, "4").hide(settingsFragment).commit();
        } else {
            themeFragment = (ThemeFragment) fragmentManager.findFragmentByTag("1");
            myWorkFragment = (MyWorkFragment) fragmentManager.findFragmentByTag("2");
            contactFragment = (ContactFragment) fragmentManager.findFragmentByTag("3");
            settingsFragment = (SettingFragment) fragmentManager.findFragmentByTag("4");
        }
        // Defaults to the theme tab. After recreation the visible tab is whichever of the other
        // three is not hidden. For example, if contacts was showing before a rotation,
        // contactFragment is the only one of them not hidden, so fragment becomes it. If all three
        // are hidden, the theme tab stays current.
        fragment = themeFragment;
        if (savedInstanceState != null) {
            for (Fragment tab : new Fragment[]{myWorkFragment, contactFragment, settingsFragment}) {
                if (!tab.isHidden()) {
                    fragment = tab;
                }
            }
        }







        // FirebaseImages true hides the isAllowNet notice and false shows it; onEvent repeats the
        // same check on "removeWifiTxt".
        if (Preferences.getBooleanVal(this,"FirebaseImages")){
            isAllowNet.setVisibility(View.GONE);
        }else {
            isAllowNet.setVisibility(View.VISIBLE);
        }


        // Returning true lets the tapped item be marked as selected. Each case first hides
        // whatever fragment holds, even when the same tab is tapped again; hide then show on the
        // same fragment leaves it shown.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.theme:
                    getSupportFragmentManager().beginTransaction().hide(fragment).show(themeFragment).commit();
                    fragment = themeFragment;

                    break;
                case R.id.contact:
                    getSupportFragmentManager().beginTransaction().hide(fragment).show(contactFragment).commit();
                    fragment = contactFragment;

                    break;
                case R.id.setting:
                    getSupportFragmentManager().beginTransaction().hide(fragment).show(settingsFragment).commit();
                    fragment = settingsFragment;

                    break;
                case R.id.work:
                    getSupportFragmentManager().beginTransaction().hide(fragment).show(myWorkFragment).commit();
                    fragment = myWorkFragment;

                    break;
            }


            return true;
        });

    }

    @Override
    public void onBackPressed() {

        // On the theme tab a back press moves toward leaving the app. On any other tab it shows an
        // interstitial, and onAdClosed selects the theme tab; setting the selected item runs the
        // item listener, which does the fragment swap.
        if (bottomNavigationView.getSelectedItemId() == R.id.theme) {

            if (!isFinishing()){
                // While rate_dialog is not true, every back press shows the star rating dialog and
                // sets isDialogShow. Once it is true, a press shows the exit dialog, or calls
                // finishAffinity if the rating dialog was already shown in this instance.
                if (!Preferences.getBooleanVal(MainActivity.this,"rate_dialog")){
                    Dialogs.INSTANCE.rateUsStars(this);
                    isDialogShow=true;
                }else{
                    if (!isDialogShow){
                        Dialogs.INSTANCE.backPressDialog(this);

                    }else{
                        finishAffinity();
                    }
                }

            }

        } else {
            InterstitialHelper.getInstance().showInterstitial(
                     MainActivity.this,
                    new MyAdListener() {
                        @Override
                        public void onAdClosed() {
                             bottomNavigationView.setSelectedItemId(R.id.theme);





                        }
                    });


        }

    }

    /**
     * Chooses the check by API level: Q (29) and above uses checkPermissionDialogGreater29, older
     * releases use checkPermissionDialogLess29. If the check returns true, "check29" is posted for
     * subscribers; otherwise the permission dialog is shown.
     */
    void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Utils.checkPermissionDialogGreater29(MainActivity.this))
            {
                mEventBus.post("check29");

            } else {
                Dialogs.INSTANCE.permissionDialog(MainActivity.this);

            }

        } else {
            if (Utils.checkPermissionDialogLess29(MainActivity.this))
            {
                mEventBus.post("check29");

            } else {
                Dialogs.INSTANCE.permissionDialog(MainActivity.this);

            }

        }




    }

    /**
     * Returns the media length in whole seconds, truncated, so 299999 ms gives 299. When
     * MediaPlayer.create returns null, 0 is returned, which is under the five-minute limit in
     * onActivityResult. The player is released right away because only its duration is needed.
     */
    long getDuration(Uri uri) {
        MediaPlayer mp = MediaPlayer.create(this, uri);
        int duration = 0;
        if (mp != null) {
            duration = mp.getDuration();
            mp.release();
        }


        return TimeUnit.MILLISECONDS.toSeconds(duration);
    }

    /**
     * Copies the content at uri into getFilesDir(), or into a subfolder named newDirName when that
     * name is not empty, keeping the provider's display name. The row insert and the SetTheme
     * launch are handed to BackgroundTask before the copy loop below runs on the calling thread.
     */
    public void copyFileToInternalStorage(Uri uri, String newDirName) {

        ImageModal imageModal = new ImageModal();





        // Asks the content provider for the display name and size of the picked item; the first
        // row gives the values used below.
        Cursor returnCursor = getContentResolver().query(uri, new String[]{
                OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null);



          /*
          * Get the column indexes of the data in the Cursor,
          * move to the first row in the Cursor and read
          * the file name and size.
          * */
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        String name = (returnCursor.getString(nameIndex));
        String size = (Long.toString(returnCursor.getLong(sizeIndex)));
        returnCursor.close();


        File output;
        File baseDir;
        // For example, "videos" writes to files/videos/<name>. An empty name writes straight into
        // the files directory. mkdir creates only one level, which is enough because the parent is
        // getFilesDir().
        if (!newDirName.equals("")) {
            File dir = new File(getFilesDir() + "/" + newDirName);
            if (!dir.exists()) {
                dir.mkdir();
            }
            baseDir = dir;
            output = new File(getFilesDir() + "/" + newDirName + "/" + name);
        } else {
            baseDir = getFilesDir();
            output = new File(getFilesDir() + "/" + name);
        }

        // The display name comes from the provider and may contain path parts. Canonical paths
        // resolve "..", so a name like "../x.mp4" resolves outside baseDir; the copy is then
        // refused and logged.
        if (!isInsideDir(baseDir, output)) {
            Log.e("Exception", "Invalid file name: " + name);
            return;
        }



        // doInBackground stores the destination path as both the image URI and the video id, with
        // image name -1 and the custom flag set, as a new theme row. onPostExecute opens SetTheme
        // with that path, previewTheme false and directOpenVideo true.
        new BackgroundTask(MainActivity.this) {

            @Override
            public void doInBackground() {


                imageModal.setImageUri(output.getPath());
                imageModal.setVideoId(output.getPath());
                imageModal.setImageName(-1);
                imageModal.setCustom(true);
                AppDatabase.getInstance().dao().InsertOneByOneThemes(imageModal);

            }

            @Override
            public void onPostExecute() {
                Intent intent=new Intent(MainActivity.this, SetTheme.class);
                intent.putExtra("imageUri",imageModal.getImageUri());
                intent.putExtra("previewTheme",false);
                intent.putExtra("imagePath",output.getPath());
                intent.putExtra("directOpenVideo",true);
                startActivity(intent);
            }
        }.execute();

        // Copies in 1 KB chunks. Both streams are closed either way; any exception is logged and
        // the method returns without rethrowing.
        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(output)) {
            int read = 0;
            int bufferSize = 1024;
            final byte[] buffers = new byte[bufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }

        } catch (Exception e) {

            Log.e("Exception", "Copy failed", e);
        }
    }

    /**
     * True only if the file's canonical path starts with the canonical base path plus a separator.
     * This rejects the base directory itself and sibling folders that share a prefix, such as
     * files/videos2 against files/videos. An IOException while resolving either path counts as
     * outside.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering makes the default bus drop its reference to this destroyed activity and
        // stop calling onEvent on it.
        mEventBus.unregister(this);
    }

    /**
     * Called for every String posted on the default bus. With no thread mode given, it runs on the
     * posting thread. Only "removeWifiTxt", in any letter case, is handled.
     */
    @Subscribe
    public void onEvent(String value) {
        if (value.equalsIgnoreCase("removeWifiTxt")) {
            if (Preferences.getBooleanVal(MainActivity.this,"FirebaseImages")){
                isAllowNet.setVisibility(View.GONE);
            }else {
                isAllowNet.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Dispatches on request code. Code 1 is handled as a picked video, Dialogs.REQUEST_CODE_Dialer
     * as the default dialer request, Dialogs.REQUEST_CODE as the overlay permission screen, and
     * ContactFragment.PICK_CONTACT as a picked contact.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {

                Uri selectedVideoUri = data.getData();

                long durationSeconds = getDuration(selectedVideoUri);

                // The limit is 300 seconds: a 299 s clip is copied, while a clip of exactly 300 s
                // gets the "Video is Long" toast.
                if (durationSeconds >= (5 * 60)) {
                    Toast.makeText(this, "Video is Long", Toast.LENGTH_SHORT).show();
                } else {

                    copyFileToInternalStorage(selectedVideoUri, "videos");
                }


        } else if (requestCode == Dialogs.REQUEST_CODE_Dialer && resultCode == Activity.RESULT_OK) {
            // Saves the dialer grant. If the permission dialog's views are still referenced, its
            // text is swapped for the done image, and on Android 11 (R) and up the overlay row is
            // switched as well.
            Preferences.setBooleanVal(this, "Default_Dialer", true);
            if (Dialogs.defaultCallerTxt!=null && Dialogs.defaultCallerImg!=null){
                Dialogs.defaultCallerTxt.setVisibility(View.GONE);
                Dialogs.defaultCallerImg.setVisibility(View.VISIBLE);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                if (Dialogs.overLayTxt!=null && Dialogs.overLayImg!=null){
                    Dialogs.overLayTxt.setVisibility(View.GONE);
                    Dialogs.overLayImg.setVisibility(View.VISIBLE);                }
            }

            // "check29" is posted regardless of the other permissions; only cancelDialog waits
            // until the API-level check from checkPermission passes.
            mEventBus.post("check29");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Utils.checkPermissionDialogGreater29(MainActivity.this))
                {
                    Dialogs.INSTANCE.cancelDialog();


                }
            }else {
                if (Utils.checkPermissionDialogLess29(MainActivity.this))
                {
                    Dialogs.INSTANCE.cancelDialog();
                }
            }


        } else if (requestCode == Dialogs.REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The result code is not checked here; Settings.canDrawOverlays decides whether
                // the grant happened. AppOpenManager.isShowAd is cleared before that check.
                AppOpenManager.isShowAd = false;
                if (Settings.canDrawOverlays(this)) {
                    if (Dialogs.overLayTxt!=null && Dialogs.overLayImg!=null){
                        Dialogs.overLayTxt.setVisibility(View.GONE);
                        Dialogs.overLayImg.setVisibility(View.VISIBLE);
                    }

                    mEventBus.post("check29");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (Utils.checkPermissionDialogGreater29(MainActivity.this))
                        {
                            Dialogs.INSTANCE.cancelDialog();


                        }
                    }else {
                        if (Utils.checkPermissionDialogLess29(MainActivity.this))
                        {
                            Dialogs.INSTANCE.cancelDialog();
                        }
                    }


                }
        }else if (requestCode==ContactFragment.PICK_CONTACT && resultCode == Activity.RESULT_OK && data!= null){
            // Passes the returned contact intent to Utils.getSingleContact.
            Utils.getSingleContact(this,data);
        }
    }




}
