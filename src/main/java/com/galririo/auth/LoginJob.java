/*
 * Signs the user in with a Facebook, Google or Vk token. The static login method exchanges the
 * token with the backend, checks each layer of the reply, and stores the user as the single
 * com.galririo account with its app token and bms_token. onRun wraps the reply into an account
 * intent posted as a LoginEvent; onCancel posts a failed LoginEvent with an error text. The job
 * requires network and shares the auth group with LogoutJob, so the two run one at a time.
 */
package com.galririo.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.birbit.android.jobqueue.Params;
import com.facebook.login.LoginManager;
import com.galririo.common.api.ApiException2;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.api.AuthApi;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.BaseApiJob;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class LoginJob extends BaseApiJob {
    @Inject
    transient EventBus eventBus;

    /**
     * Not injected and transient; execute assigns it before onRun uses it.
     */
    transient AppComponent2 appComponent;

    /**
     * The provider name and its token are the only non-transient state of the job.
     */
    private String method;

    private String token;

    public LoginJob(String method, String token) {
        super(new Params(4).requireNetwork().groupBy("auth").singleInstanceBy("login"));
        this.method = method;
        this.token = token;
    }

    @Override
    public void execute(AppComponent2 appComponent) {
        // Kept because onRun() needs the component for the API, the preferences and the context.
        this.appComponent = appComponent;
        appComponent.inject(this);
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        AuthResponse authResponse = LoginJob.login(this.method, this.appComponent, this.token);
        Intent intent = new Intent();
        intent.putExtra("authAccount", authResponse.getUserId());
        intent.putExtra("accountType", "com.galririo");
        // The extras use the AccountManager result key names for account name, account type and
        // token.
        intent.putExtra("authtoken", authResponse.getAppAuth());
        this.eventBus.post(new LoginEvent(this.method, authResponse.isRegister(), intent));
    }

    @Override
    protected void onCancel(int code, Throwable throwable) {
        // On failure registered is always false and the intent is null; the text comes from
        // toErrorMessage.
        this.eventBus.post(new LoginEvent(this.method, false, LoginJob.toErrorMessage(throwable)));
    }

    /**
     * For example, an ApiException2 whose error code is 401 gives NetworkException_401; any other
     * throwable gives its localized message, and null gives null.
     */
    private static String toErrorMessage(Throwable throwable) {
        if (throwable == null) {
            return null;
        } else if (throwable instanceof ApiException2) {
            return "NetworkException_" + ((ApiException2) throwable).getErrorCode();
        }
        return throwable.getLocalizedMessage();
    }

    static AuthResponse login(String method, AppComponent2 appComponent, String token) throws ApiException2, IOException {
        Response<ApiResponse<AuthResponse>> authResponseApiResponse;
        AuthApi api = appComponent.getAuthApi();
        // Sent with every provider call and removed only after a login completes, so a failed
        // attempt keeps it for the next one.
        String referrer = appComponent.getSharedPreferences().getString("referrer", null);

        if ("Facebook".equals(method)) {
            authResponseApiResponse = api.handleFacebookCallback(token, referrer).execute();
        }
        else if ("Google".equals(method)) {
            authResponseApiResponse = api.registerGooglePlusCallback(token, referrer).execute();
        }
        else if ("Vk".equals(method)) {
            authResponseApiResponse = api.handleVkCallback(token, referrer).execute();
        }
        else {
            // Any other method string, including null, ends the login here before any request is
            // made.
            throw new RuntimeException("Unknown auth method");
        }

        // On an HTTP-level failure the Facebook session is dropped and the status code is thrown
        // as an ApiException2.
        if (!authResponseApiResponse.isSuccessful()) {
            LoginManager.getInstance().logOut();
            throw new ApiException2(authResponseApiResponse.code());
        }

        ApiResponse<AuthResponse> response = authResponseApiResponse.body();
        // An envelope-level failure gives ServerError_ plus the server's error code; the checks
        // after this one throw without logging out of Facebook.
        if (!response.isSuccess()) {
            LoginManager.getInstance().logOut();
            throw new RuntimeException("ServerError_" + response.getError().getCode());
        }

        AuthResponse authResponse = response.getData();
        if (!authResponse.isSuccess()) {
            throw new RuntimeException("AuthResponseError");
        }
        if (TextUtils.isEmpty(authResponse.getAppAuth())) {
            throw new RuntimeException("EmptyAccessToken");
        } if (TextUtils.isEmpty(authResponse.getBmsToken())) {
            throw new RuntimeException("EmptyBmsToken");
        }

        final String ACCOUNT_TYPE = "com.galririo";
        AccountManager accountManager = AccountManager.get(appComponent.getContext());

        // Accounts of other users are removed, the one of this user is reused
        Account account = null;
        // Example: with accounts named 7 and 9 and a user id of 9, account 7 is removed and
        // account 9 is reused; if no name matches, a new account is created below.
        for (Account acc : accountManager.getAccountsByType(ACCOUNT_TYPE)) {
            if (!acc.name.equals(authResponse.getUserId())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    accountManager.removeAccountExplicitly(acc);
                } else {
                    accountManager.removeAccount(acc, null, null);
                }
            } else {
                account = acc;
            }
        }
        if (account == null) {
            account = new Account(authResponse.getUserId(), ACCOUNT_TYPE);
            // Added with no password and no user data; the token and bms_token are set right
            // after.
            accountManager.addAccountExplicitly(account, null, null);
        }

        // Stored under the login token type, which is the type getAccessToken requests;
        // AuthAccountManager.getBmsToken reads the bms_token set next.
        accountManager.setAuthToken(account, "login", authResponse.getAppAuth());
        accountManager.setUserData(account, "bms_token", authResponse.getBmsToken());
        appComponent.getSharedPreferences().edit().remove("referrer").apply();


        return authResponse;
    }
}
