/*
 * Subclasses put the blocking work in doInBackground and the view updates in onPostExecute. Each
 * execute() call gets its own single-thread executor, so tasks started together run in parallel.
 */
package com.lordevel.themecaller.Utils;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs doInBackground on a worker thread, then onPostExecute on the activity's main thread.
 */
public abstract class BackgroundTask {

    private final Activity activity;

    public BackgroundTask(Activity activity) {
        this.activity = activity;
    }

    public abstract void doInBackground();

    public abstract void onPostExecute();

    public void execute() {
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                doInBackground();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute();
                    }
                });
                // Shutting down from inside the task lets the worker thread end once this run
                // returns.
                executor.shutdown();
            }
        });
    }
}
