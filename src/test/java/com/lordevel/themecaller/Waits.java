package com.lordevel.themecaller;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Waiting in tests for work that the app runs on other threads (database tasks, storage
 * downloads, WorkManager) and then hands to the main looper.
 */
public final class Waits {

    private Waits() {
    }

    /** Idles the main looper until the condition holds, five seconds at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
