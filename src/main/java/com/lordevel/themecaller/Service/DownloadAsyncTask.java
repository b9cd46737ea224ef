/*
 * Fetches a GIF for each theme in a list from Firebase Storage and saves its download URL on the
 * theme. For each list position it asks Storage for a URL and has Glide download that file. Once
 * Glide reports the file ready, it writes the URL into videoId and updates the theme through the
 * DAO. Every step is asynchronous, so doInBackground returns before any download ends.
 */
package com.lordevel.themecaller.Service;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.util.List;

public class DownloadAsyncTask extends AsyncTask<List<ImageModal>, Void, Void> {

    FirebaseStorage storage = FirebaseStorage.getInstance();
    StorageReference storageRef = storage.getReference();
    private Context context;

    public DownloadAsyncTask(Context context) {
        this.context = context;


    }

    @Override
    protected Void doInBackground(List<ImageModal>... lists) {
        List<ImageModal> imageModal = lists[0];

        // Remote file names come from the list position, not from any theme field. A list of three
        // reads frame0.gif, frame1.gif and frame2.gif, and the theme at index 1 gets the URL of
        // frame1.gif.
        for (int index = 0; index < imageModal.size(); index++) {

            StorageReference reference = storageRef.child("Images/Gifs/frame" + index + ".gif");
            // Effectively final copy of the loop index, needed inside the anonymous listeners.
            int finalIndex = index;

            reference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                @Override
                public void onSuccess(Uri uri) {
                    Glide.with(context).download(uri)
                            .listener(new RequestListener<File>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {

                                    // Returning false lets Glide handle the failure as usual; the
                                    // theme is left unchanged.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                    try {


                                        // The remote URL is stored, not the path of the downloaded
                                        // file.
                                        imageModal.get(finalIndex).setVideoId(uri.toString());
                                        AppDatabase.getInstance().dao().update(imageModal.get(finalIndex));

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                    // Returning true marks the result as handled, so Glide does
                                    // not pass it on to the target.
                                    return true;
                                }
                            }).submit();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {
                    // Handle failed download
                    Log.i("exception" + exception, "ee");

                }
            });

        }


        return null;
    }
}
