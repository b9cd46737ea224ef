// Stand-in for Firebase Storage's FirebaseStorage: a working replacement for the storage server that
// serves the files of a local folder (the "bucket"). The folder is the system property
// "storage.bucket", else the environment variable STORAGE_BUCKET, else "stubs/bucket" under the
// working directory; it is looked up at each download, so it can be changed at run time.
package com.google.firebase.storage;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseStorage {

    public static final String BUCKET_PROPERTY = "storage.bucket";
    public static final String BUCKET_ENV = "STORAGE_BUCKET";
    public static final String DEFAULT_BUCKET = "stubs/bucket";

    private static FirebaseStorage instance;

    /** Runs the copies and look-ups off the main thread, as the network calls would be. */
    final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "storage-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** The root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The folder that holds the bucket's objects now. */
    public File getBucketDir() {
        String dir = System.getProperty(BUCKET_PROPERTY);
        if (dir == null || dir.isEmpty()) {
            dir = System.getenv(BUCKET_ENV);
        }
        if (dir == null || dir.isEmpty()) {
            dir = DEFAULT_BUCKET;
        }
        return new File(dir).getAbsoluteFile();
    }
}
