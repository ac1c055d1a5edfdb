/*
 * Logging facade that formats with String.format, writes to logcat under one tag, and mirrors
 * info, warning and error output to Crashlytics. It also supplies a job-queue CustomLogger that
 * funnels the queue's messages into the same path.
 */
package com.galririo.common;

import android.util.Log;

public class Logger {

    /**
     * Errors from the job queue go through Logger, while debug and verbose messages are dropped;
     * isDebugEnabled still reports true, so the queue treats debug as on even though d discards
     * whatever it is given.
     */
    private static final com.birbit.android.jobqueue.log.CustomLogger LOGGER = new com.birbit.android.jobqueue.log.CustomLogger() {

        @Override
        public void e(Throwable throwable, String message, Object... args) {
            Logger.errorWithException(throwable, message, args);
        }

        @Override
        public void d(String message, Object... args) {

        }

        @Override
        public void e(String message, Object... args) {
            Logger.error(message, args);
        }

        @Override
        public void v(String message, Object... args) {

        }

        @Override
        public boolean isDebugEnabled() {
            return true;
        }
    };

    /**
     * Debug output goes only to logcat; the other levels also send the message to Crashlytics.
     */
    public static void debug(String format, Object... args) {
        // String.format throws IllegalFormatException when specifiers and args do not match, so a
        // literal percent sign in a message must be written as %%.
        String msg = String.format(format, args);
        Log.d("Moove", msg);
    }

    public static void info(String format, Object... args) {
        String msg = String.format(format, args);
        Log.i("Moove", msg);
        com.crashlytics.android.Crashlytics.log(msg);
    }

    public static void warning(String format, Object... args) {
        String msg = String.format(format, args);
        Log.w("Moove", msg);
        com.crashlytics.android.Crashlytics.log(msg);
    }

    /**
     * The message is logged first, then the throwable is recorded as a non-fatal exception.
     */
    public static void warnWithException(Throwable e, String format, Object... args) {
        warning(format, args);

        com.crashlytics.android.Crashlytics.logException(e);
    }

    public static void error(String format, Object... args) {
        String msg = String.format(format, args);
        Log.e("Moove", msg);
        com.crashlytics.android.Crashlytics.log(msg);
    }

    public static void errorWithException(Throwable e, String format, Object... args) {
        error(format, args);

        com.crashlytics.android.Crashlytics.logException(e);
    }

    /**
     * Stores the name under the Crashlytics key Process; each call overwrites the previous value.
     */
    public static void trackProcess(String name) {
        com.crashlytics.android.Crashlytics.setString("Process", name);
    }

    public static com.birbit.android.jobqueue.log.CustomLogger getLogger() {
        return LOGGER;
    }
}
