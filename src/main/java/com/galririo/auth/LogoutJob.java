/*
 * Signs the user out. fetchStatus first tries to unregister this device's push token and then
 * calls the logout endpoint. When that succeeds, onSuccess clears local account state in the same
 * steps as DeleteAccountJob and posts LogoutEvent(true). A cancelled job posts LogoutEvent(false)
 * and records a failure event. The job shares the auth group with LoginJob, so a logout does not
 * run alongside a login.
 */
package com.galririo.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.birbit.android.jobqueue.Params;
import com.facebook.login.LoginManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.galririo.App;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.IntentUtils;
import com.galririo.common.Logger;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.message.BmsConnectionHelper;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import retrofit2.Response;

public class LogoutJob extends FetchStatusJob {

    @Inject
    transient ApiClient apiClient;

    @Inject
    transient EventBus eventBus2;

    @Inject
    transient Context context;

    @Inject
    transient SharedPreferences preferences2;

    @Inject
    transient AnalyticsTracker tracker;

    public LogoutJob() {
        super(new Params(4)
                .groupBy("auth")
                .singleInstanceBy("logout"));
    }

    @Override
    public void execute(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onAdded() {
    }

    @Override
    public Response<ApiResponse> fetchStatus() throws Throwable {
        // May be null or empty when the device has no Firebase token, in which case unregistering
        // is skipped.
        String fcmToken = FirebaseInstanceId.getInstance().getToken();
        try {
            if (!TextUtils.isEmpty(fcmToken)) {
                apiClient.unregisterFcmToken(fcmToken).execute();
            }
        } catch (Exception exception) {
            // Push unregistration is best effort: any exception is logged, and the logout call
            // below still runs.
            Logger.info("Unregister push failed");
        }
        return apiClient.logout().execute();
    }

    @Override
    public void onSuccess(Object response) throws Throwable {
        AccountManager accountManager = AccountManager.get(this.context);
        Account[] accounts = accountManager.getAccountsByType("com.galririo");
        int accountCount = accounts.length;
        if (accountCount > 0) {
            for (Account account : accounts) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // From API 22 the account is removed directly; older devices fall back to the
                    // asynchronous removeAccount with no callback.
                    accountManager.removeAccountExplicitly(account);
                } else {
                    accountManager.removeAccount(account, null, null);
                }
            }
        }
        LoginManager.getInstance().logOut();
        FlowManager.getDatabase(DatabaseTransactions.class).reset(this.context);
        // Keep only the values that outlive the account
        boolean firstLoginReported = this.preferences2.getBoolean("first_login_reported", false);
        String clientId = this.preferences2.getString("client_id", null);
        // clear() takes effect before the puts regardless of their order, so only four keys
        // survive; the two values read above are written back unchanged.
        this.preferences2.edit().clear().putInt("version", IntentUtils.getVersionCode(this.context)).putBoolean("first_run", false).putBoolean("first_login_reported", firstLoginReported).putString("client_id", clientId).apply();
        BmsConnectionHelper.clearSession(this.context);
        FlowManager.destroy();
        // DBFlow is rebuilt after the database reset so later queries start from an empty store.
        FlowManager.init(new FlowConfig.Builder(this.context).build());
        this.eventBus2.post(new LogoutEvent(true));
        this.tracker.trackEventWithLabel("AccountAction", "Logout", "LogoutSuccess");
        // The application callback runs only when the injected context is the App object.
        if (this.context instanceof App) {
            ((App) this.context).onAccountRemoved();
        }
    }

    @Override
    protected void onCancel(int code, Throwable throwable) {
        // A failed logout leaves the account, preferences and database untouched.
        this.tracker.trackEventWithLabel("AccountAction", "Logout", "ErrorCode_LogoutFail_NetworkError");
        this.eventBus2.post(new LogoutEvent(false));
    }
}
