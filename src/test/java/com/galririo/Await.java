/*
 * Polls a callable from the test thread, running the main looper before each call; a null result
 * means "not yet", so the first non-null value is returned.
 */
package com.galririo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** The tests' wait: jobs and sockets run on their own threads, their results reach the main looper. */
public final class Await {

    /** Runs the main looper until the value is there, up to 30 s. */
    public static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.call();
            if (result != null) return result;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
