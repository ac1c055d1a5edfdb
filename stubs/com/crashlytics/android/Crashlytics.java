// Stand-in for Crashlytics: nothing is reported to a server; once started through Fabric.with and
// unless disabled, logs, exceptions, keys and the user id go to logcat (tag Crashlytics).
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";
    private static boolean started;

    private final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    protected void onStart(Context context) {
        started = core == null || !core.isDisabled();
    }

    public static void log(String msg) {
        if (started) {
            Log.i(TAG, msg);
        }
    }

    public static void logException(Throwable throwable) {
        if (started) {
            Log.w(TAG, throwable);
        }
    }

    public static void setString(String key, String value) {
        if (started) {
            Log.i(TAG, key + "=" + value);
        }
    }

    /**
     * The user id is logged here as an ordinary key named user, while Crashlytics keeps it apart
     * from custom keys.
     */
    public static void setUserIdentifier(String identifier) {
        setString("user", identifier);
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
