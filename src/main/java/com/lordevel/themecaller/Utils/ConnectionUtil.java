package com.lordevel.themecaller.Utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.FirebaseStorage;
import com.lordevel.themecaller.Modals.ImageModal;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the network for MainActivity: "IsNetAvailable" tells whether it is up, and the first
 * time it is, the online themes are stored, "FirebaseImages" is set and "removeWifiTxt" posted.
 */
public class ConnectionUtil {

    /**
     * Online themes get imageName 1, 2, then 4 and up: SelectTheme lists the themes below 3 and
     * those above 3, so none is numbered 3. The GIF of the theme at position i is
     * Images/Gifs/frame i (the storage names count from 0, as in DownloadAsyncTask), its video
     * Animations/Videos/N.mp4 (AsyncTasks); themes above 3 are premium.
     */
    public static final int ONLINE_THEMES = 6;

    /**
     * One callback per process: the one of an earlier MainActivity is replaced.
     */
    private static ConnectivityManager.NetworkCallback networkCallback;

    public ConnectionUtil(Activity activity) {
        Context context = activity.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (networkCallback != null) {
            manager.unregisterNetworkCallback(networkCallback);
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                Preferences.setBooleanVal(context, "IsNetAvailable", true);
                loadThemes(context);
            }

            @Override
            public void onLost(Network network) {
                Preferences.setBooleanVal(context, "IsNetAvailable", false);
            }
        };
        manager.registerNetworkCallback(new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
        if (isNetworkConnected(context)) {
            loadThemes(context);
        }
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Looks up the GIF of every online theme and stores the rows once all are there; their
     * videos come later, when a theme is opened. A failed look-up stores nothing, so the next
     * network retries.
     */
    private static void loadThemes(Context context) {
        if (Preferences.getBooleanVal(context, "FirebaseImages")) {
            return;
        }
        StorageReference storageRef = FirebaseStorage.getInstance().getReference();
        List<Task<Uri>> gifs = new ArrayList<>();
        for (int index = 0; index < ONLINE_THEMES; index++) {
            gifs.add(storageRef.child("Images/Gifs/frame" + index + ".gif").getDownloadUrl());
        }
        Tasks.<Uri>whenAllSuccess(gifs).addOnSuccessListener(uris -> {
            // Runs on the main thread; an earlier load may have stored the rows in the meantime.
            if (Preferences.getBooleanVal(context, "FirebaseImages")) {
                return;
            }
            String defaultTheme = AppDatabase.getInstance().dao().selectDefault();
            for (int index = 0; index < uris.size(); index++) {
                int imageName = index < 2 ? index + 1 : index + 2;
                ImageModal imageModal = new ImageModal();
                imageModal.setImageName(imageName);
                imageModal.setImageUri(uris.get(index).toString());
                imageModal.setPremium(imageName > 3);
                imageModal.setDefaultTheme(defaultTheme);
                AppDatabase.getInstance().dao().InsertOneByOneThemes(imageModal);
            }
            Preferences.setBooleanVal(context, "FirebaseImages", true);
            Utils.mEventBus.post("removeWifiTxt");
        });
    }
}
