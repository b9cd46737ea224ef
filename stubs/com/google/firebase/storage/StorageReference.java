// Stand-in for Firebase Storage's StorageReference: the path of one object in the bucket, with
// downloads served from the bucket folder (see FirebaseStorage).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;

public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** The reference at path below this one; empty and repeated slashes are dropped. */
    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                if (joined.length() > 0) {
                    joined.append('/');
                }
                joined.append(part);
            }
        }
        return new StorageReference(storage, joined.toString());
    }

    /** The path from the bucket root, starting with "/". */
    public String getPath() {
        return "/" + path;
    }

    /** Copies the object into destinationFile on a background thread. */
    public FileDownloadTask getFile(File destinationFile) {
        FileDownloadTask task = new FileDownloadTask(this, destinationFile);
        storage.executor.execute(task::run);
        return task;
    }

    /** The object's address (a file: Uri into the bucket folder), or a failure when it is missing. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        storage.executor.execute(() -> {
            try {
                source.setResult(Uri.fromFile(objectFile()));
            } catch (StorageException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** The file of the object in the bucket folder; it must exist and lie inside that folder. */
    File objectFile() throws StorageException {
        File bucket = storage.getBucketDir();
        File file = new File(bucket, path);
        try {
            String bucketPath = bucket.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(bucketPath) || !file.isFile()) {
                throw new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
                        "Object does not exist at location: " + getPath() + " (bucket " + bucket + ")",
                        null);
            }
            return file;
        } catch (IOException e) {
            throw new StorageException(StorageException.ERROR_UNKNOWN, e.toString(), e);
        }
    }

    @Override
    public String toString() {
        return "gs://" + storage.getBucketDir().getName() + getPath();
    }
}
