/*
 * Asks the server to delete the user's account, then wipes the user's data from the device once
 * that call succeeds. The cleanup removes every com.galririo account, the Facebook session, the
 * database contents, most preferences and the BMS session, then rebuilds DBFlow and posts
 * DeleteAccountEvent(true). A cancelled job posts DeleteAccountEvent(false) and records an
 * analytics failure. The injected fields are transient and are filled in execute through
 * AppComponent2.
 */
package com.galririo.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.birbit.android.jobqueue.Params;
import com.facebook.login.LoginManager;
import com.galririo.App;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.IntentUtils;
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

public class DeleteAccountJob extends FetchStatusJob {

    @Inject
    transient EventBus eventBus3;

    @Inject
    transient ApiClient apiClient;

    @Inject
    transient Context context;

    @Inject
    transient SharedPreferences preferences3;

    @Inject
    transient AnalyticsTracker tracker;

    public DeleteAccountJob() {
        // Priority 4. Jobs in the delete group run one at a time, and the single-instance id keeps
        // repeated delete requests from stacking up.
        super(new Params(4)
                .groupBy("delete")
                .singleInstanceBy("delete_account"));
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
        return apiClient.deleteAccount().execute();
    }

    @Override
    public void onSuccess(Object response) throws Throwable {
        AccountManager accountManager = AccountManager.get(this.context);
        Account[] accounts = accountManager.getAccountsByType("com.galririo");
        int accountCount = accounts.length;
        if (accountCount > 0) {
            for (Account account : accounts) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // From API 22 the account is removed directly without the authenticator; older
                    // devices use the asynchronous removeAccount with no callback.
                    accountManager.removeAccountExplicitly(account);
                } else {
                    accountManager.removeAccount(account, null, null);
                }
            }
        }
        LoginManager.getInstance().logOut();
        FlowManager.getDatabase(DatabaseTransactions.class).reset(this.context);
        // Keep only the values that outlive the account
        boolean firstLoginReported = this.preferences3.getBoolean("first_login_reported", false);
        String clientId = this.preferences3.getString("client_id", null);
        // Editor.clear() is applied before the puts whatever the call order, so only version,
        // first_run set to false, first_login_reported and client_id remain; for example, a stored
        // referrer is gone after this.
        this.preferences3.edit().clear().putInt("version", IntentUtils.getVersionCode(this.context)).putBoolean("first_run", false).putBoolean("first_login_reported", firstLoginReported).putString("client_id", clientId).apply();
        BmsConnectionHelper.clearSession(this.context);
        // The database is reset first, then DBFlow is torn down and initialised again with a
        // default config.
        FlowManager.destroy();
        FlowManager.init(new FlowConfig.Builder(this.context).build());
        this.eventBus3.post(new DeleteAccountEvent(true));
        this.tracker.trackEventWithLabel("AccountAction", "DeleteAccount", "DeleteAccountSuccess");
        // The application is notified only when the injected context is the App instance.
        if (this.context instanceof App) {
            ((App) this.context).onAccountRemoved();
        }
    }

    @Override
    protected void onCancel(int code, Throwable throwable) {
        // On failure no local data is touched; the account and preferences stay as they were.
        this.tracker.trackEventWithLabel("AccountAction", "DeleteAccount", "ErrorCode_DeleteAccountFail_NetworkError");
        this.eventBus3.post(new DeleteAccountEvent(false));
    }
}
