/*
 * Answers Android account-manager requests for a single account type: adding an account, fetching
 * a login token and querying features. addAccount and getAuthToken return either a finished result
 * bundle or a bundle holding an intent to AuthActivity, which the caller of the account manager
 * can launch. getAuthToken first uses the token the manager already caches and then tries a
 * blocking Facebook re-login through LoginJob. editProperties and updateCredentials throw
 * UnsupportedOperationException.
 */
package com.galririo.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.galririo.R;
import com.galririo.common.Logger;
import com.galririo.common.api.ApiException2;
import com.galririo.common.di.AppComponent2;

import java.io.IOException;

/**
 * Authenticator for the com.galririo account type; both adding an account and a failed token
 * refresh send the user to AuthActivity.
 */
public class ChatAccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Account type used for every lookup and every result bundle in this class.
     */
    public static final String ACCOUNT_TYPE = "com.galririo";

    public static final String AUTH_TOKEN_TYPE = "login";

    public static final String BMS_TOKEN = "bms_token";

    /**
     * Set by injection in the constructor; every method that reaches AccountManager or shows a
     * toast needs it to be non-null.
     */
    Context context;

    private AppComponent2 appComponent;

    public ChatAccountAuthenticator(AppComponent2 appComponent) {
        // The base class receives the component's context, while the context field is filled
        // separately by inject.
        super(appComponent.getContext());
        this.appComponent = appComponent;
        appComponent.inject(this);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        Bundle result;

        AccountManager manager = AccountManager.get(context);
        Account[] accounts = manager.getAccountsByType(ACCOUNT_TYPE);
        // Only one account is allowed: returning null with a toast refuses to add a second one.
        // The system calls this on a binder thread without a looper, so the toast goes to the main one.
        if (accounts.length > 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, R.string.auth_account_only_one, Toast.LENGTH_SHORT).show();
                }
            });
            result = null;
        } else {
            // The authenticator response travels inside the intent so that AuthActivity can report
            // the new account back when it finishes.
            final Intent intent = new Intent(context, AuthActivity.class);
            intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, ACCOUNT_TYPE);
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            result = new Bundle();
            result.putParcelable(AccountManager.KEY_INTENT, intent);
        }

        return result;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        Bundle result = null;

        final AccountManager am = AccountManager.get(context);
        // peekAuthToken reads only the manager's cache and makes no network call; a missing or
        // empty token falls through to re-login.
        String authToken = am.peekAuthToken(account, authTokenType);

        if (!TextUtils.isEmpty(authToken)) {
            result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, ACCOUNT_TYPE);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        } else {
            // no cached token: try to log in again with the Facebook token
            boolean done = false;
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if (accessToken != null) {
                String fbToken = accessToken.getToken();
                // Only a cached Facebook token is retried, so accounts signed in with Google or VK
                // always reach the intent branch when the cache is empty.
                if (fbToken != null) {
                    try {
                        // Runs synchronously on the calling thread; API or IO failures are only
                        // logged and lead to the intent branch below.
                        AuthResponse authResponse = LoginJob.login("Facebook", appComponent, fbToken);
                        result = new Bundle();
                        result.putString(AccountManager.KEY_ACCOUNT_NAME, authResponse.getAccountName());
                        result.putString(AccountManager.KEY_ACCOUNT_TYPE, ACCOUNT_TYPE);
                        result.putString(AccountManager.KEY_AUTHTOKEN, authResponse.getAuthToken());
                        done = true;
                    } catch (ApiException2 | IOException e) {
                        Logger.errorWithException(e, "Authenticator token refresh failed");
                    }
                }
            }

            if (!done) {
                // Reached when there is no Facebook token or when the re-login failed.
                final Intent intent = new Intent(context, AuthActivity.class);
                intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, ACCOUNT_TYPE);
                intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
                result = new Bundle();
                result.putParcelable(AccountManager.KEY_INTENT, intent);
            }
        }

        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // The label is the type itself, e.g. login.
        return authTokenType;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
        // Reports every requested feature as unsupported, whatever is asked.
        final Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
