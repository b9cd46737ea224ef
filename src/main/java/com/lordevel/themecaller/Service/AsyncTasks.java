/*
 * Downloads one theme's video from Firebase Storage into app-private storage and records the local
 * path on that theme. doInBackground builds the remote and local paths from the theme's imageName,
 * starts the download and returns at once. The success callback later sets videoId and status and
 * saves the theme through the DAO.
 */
package com.lordevel.themecaller.Service;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.Utils.AppDatabase;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.IOException;

public class AsyncTasks extends AsyncTask<ImageModal, Void, Void> {

    FirebaseStorage storage = FirebaseStorage.getInstance();
    StorageReference storageRef = storage.getReference();
    Context context;
    public AsyncTasks(Context context) {
        this.context =context;


    }

    @Override
    protected Void doInBackground(ImageModal... imageModals) {
        // Only the first argument is handled; executing the task with no argument throws.
        final ImageModal imageModal = imageModals[0];

        StorageReference reference = storageRef.child("Animations/Videos/" + imageModal.getImageName() + ".mp4");
        File rootPath = context.getFilesDir();
        File localVideoFile = new File(rootPath.getAbsolutePath() + "/Videos");
        if (!localVideoFile.exists()) {
            localVideoFile.mkdirs();
        }
        // Example: imageName 7 reads Animations/Videos/7.mp4 and writes
        // <filesDir>/Videos/video7.mp4.
        final File localtemFile = new File(localVideoFile,
                "video" + imageModal.getImageName() + ".mp4");
        if (!localtemFile.exists()) {
            try {
                localtemFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // getFile is asynchronous, so the task finishes before the file is written. Listeners
        // added without an executor run on the main thread.
        reference.getFile(localtemFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {

                imageModal.setVideoId(localtemFile.toString());
                imageModal.setStatus(true);
                AppDatabase.getInstance().dao().update(imageModal);

            }
        })
                .addOnFailureListener(new OnFailureListener() {
                    // On failure only a log line is written; the theme keeps its old videoId and
                    // status.
                    @Override
                    public void onFailure(Exception exception) {
                        // Handle failed download
                        Log.e("firebase ", "local tem file not created  created " + exception.toString());
                    }
                });



        return null;
    }
}
