/*
 * Runs once per process at startup: crash reporting, the followings loader, process tracking, a
 * persistent client id, settings migration, deep linking and messaging are set up in every
 * process, while the event bus, database, ads, dependency graph and location service are set up
 * only when the process name marks the main process. ensureClientId and migrateSettings share the
 * default preferences and commit synchronously, so their writes finish before the rest of startup.
 */
package com.galririo;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.branch.referral.Branch;

import com.bumptech.glide.request.target.ViewTarget;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.ads.MobileAds;
import com.galririo.common.FollowingsLoader;
import com.galririo.common.IntentUtils;
import com.galririo.common.Logger;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.di.AppComponentImpl;
import com.galririo.common.di.AppModule;
import com.galririo.main.LocationService;
import com.galririo.message.BmsConnectionHelper;
import com.galririo.unity.MessengerService;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.FlowConfig;

import java.util.List;
import java.util.UUID;

public class App extends BaseApplication {

    private AppComponent2 appComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        io.fabric.sdk.android.Fabric.with(this, new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder()
                        .disabled(false)
                        .build())
                .build());

        FollowingsLoader.initialize(this);

        String procName = findProcessName();

        Logger.trackProcess(procName);

        ensureClientId();

        migrateSettings();

        Branch.getAutoInstance(this).enableFacebookAppLinkCheck();
        // view tag id used by Glide
        ViewTarget.setTagId(R.id.glide_tag);

        BmsConnectionHelper.connect(this);
        startService(new Intent(this, MessengerService.class));

        boolean isMain = isMainProcess(procName);
        if (isMain) {
            // Sets what EventBus.getDefault returns, so it must come before any use of the default
            // bus.
            org.greenrobot.eventbus.EventBus.builder().addIndex(new SubscriberIndex()).installDefaultEventBus();
            FlowManager.init(new FlowConfig.Builder(this).build());

            MobileAds.initialize(this, getString(R.string.admob_app_id));

            appComponent = AppComponentImpl.builder().appModule(new AppModule(this)).build();

            startService(new Intent(this, LocationService.class));
        }
    }

    /**
     * Returns null in processes where the main-process branch did not run, unless onAccountRemoved
     * was called there.
     */
    public AppComponent2 getComponent() {
        return appComponent;
    }

    public void onAccountRemoved() {
        appComponent = AppComponentImpl.builder().appModule(new AppModule(this)).build();
    }

    private boolean isMainProcess(String procName) {
        // A null name counts as the main process; otherwise the name must equal the package name
        // exactly.
        return procName == null || procName.equals(getPackageName());
    }

    @SuppressLint("ApplySharedPref")
    private void migrateSettings() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int migratedVersion = sharedPreferences.getInt("version", 0);
        int appVersion = IntentUtils.getVersionCode(this);

        if (appVersion > migratedVersion) {
            // Only the first matching branch runs. A stored value below 35 drops moove.db and the
            // session, 35 to 36 clears the session, 37 to 54 removes push_registered, and 55 to 66
            // starts the rating clock and zeroes the credit claim time; for example, stored 50
            // with app 60 only removes push_registered.
            if (migratedVersion < 35) {
                deleteDatabase("moove.db");
                BmsConnectionHelper.clearSession(this);
            } else if (migratedVersion < 37) {
                BmsConnectionHelper.clearSession(this);
            } else if (migratedVersion < 55) {
                editor.remove("push_registered");
            } else if (migratedVersion < 67) {
                editor.putLong("rating_start_date", org.joda.time.DateTime.now().getMillis());
                editor.putLong("daily_credit_next_claim_time", 0);
            }
        }


        // Written even when no branch ran, so a second start with the same build does no
        // migration.
        editor.putInt("version", appVersion).commit(); // commit writes the prefs immediately
    }

    /**
     * Matches this pid against the running processes and returns the empty string if the list is
     * null or holds no match.
     */
    private String findProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();

        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo process : runningAppProcesses) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return "";
    }

    @SuppressLint("ApplySharedPref")
    private void ensureClientId() {
        // ensure the persistent ID is set and written immediately
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String clientId = sharedPreferences.getString("client_id", null);
        // An existing id is never replaced, so the random UUID stays the same across launches.
        if (clientId == null) {
            sharedPreferences.edit().putString("client_id", UUID.randomUUID().toString()).commit();
        }
    }
}
