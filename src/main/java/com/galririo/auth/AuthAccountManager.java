/*
 * Gives the app one entry point to its Android accounts of type com.galririo. The existence
 * checks, the token lookup and the bms_token lookup all read the first account of that type.
 * Login, registration, logout and deletion are only queued as background jobs, and their results
 * are posted on the event bus by those jobs. Every field is injected from AppComponent2 in the
 * constructor, before any method can run, and the api key stays unresolved until register first
 * needs it.
 */
package com.galririo.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.Logger;
import com.galririo.common.di.AppComponent2;
import com.galririo.verify.VerifyJob;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * Wraps access to account manager
 */
public class AuthAccountManager {

    @Inject
    Context context;

    @Inject
    SharedPreferences preferences;

    @Inject
    JobManager jobManager;

    @Inject
    EventBus eventBus;

    /**
     * Resolved on the first get(), which only register makes; the injector's lazy wrapper then
     * returns the same string on later calls.
     */
    @Inject
    Lazy<String> apiKey;

    public AuthAccountManager(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    /**
     * Any count above zero counts as having an account; the methods that read account data take
     * the first one.
     */
    public boolean hasAccount() {
        return (AccountManager.get(this.context).getAccountsByType("com.galririo").length > 0);
    }

    /**
     * Same test as hasAccount: an existing account counts as authenticated whether or not its
     * token is still valid.
     */
    public boolean isAuthenticated() {
        return hasAccount();
    }

    /**
     * Blocks on AccountManagerFuture.getResult, so it must not be called on the main thread.
     * Returns null when there is no account, when the authenticator needs the user, or when the
     * request fails; otherwise it returns the token of type login.
     */
    public String getAccessToken() {
        String token = null;
        AccountManager manager = AccountManager.get(this.context);
        Account[] accounts = manager.getAccountsByType("com.galririo");
        int accountCount = accounts.length;
        try {
            if (accountCount <= 0) return null;
            // With notifyAuthFailure false, no notification is shown; when the user must act, the
            // bundle carries an intent instead of a token.
            Bundle bundle = manager.getAuthToken(accounts[0], "login", null, false, null, null).getResult();
            if (!bundle.containsKey("authtoken")) {
                // The authenticator asks for user interaction
                if (bundle.containsKey("intent")) {
                    Intent intent = bundle.getParcelable("intent");
                    if (intent != null) {
                        intent.addFlags(268435456);
                        this.context.startActivity(intent);
                    }
                }
                return null;
            }
            token = bundle.getString("authtoken");
        } catch (OperationCanceledException | IOException | AuthenticatorException exception) {
            // Failures are only logged; token is still null here, so callers see the same null as
            // for a missing account.
            Logger.errorWithException(exception, "Getting access token failed");
        }
        return token;
    }

    /**
     * Removes the token from the account cache so the next getAccessToken asks the authenticator
     * again; with no account it does nothing.
     */
    public void invalidateToken(String token) {
        AccountManager manager = AccountManager.get(this.context);
        if (manager.getAccountsByType("com.galririo").length > 0) {
            manager.invalidateAuthToken("com.galririo", token);
            Logger.debug("Access token is invalidated");
        }
    }

    /**
     * Returns at once; LoginJob posts the outcome later as a LoginEvent.
     */
    public void login(String method, String token) {
        this.jobManager.addJobInBackground(new LoginJob(method, token));
    }

    /**
     * Identical to login: it queues the same LoginJob.
     */
    public void requestInternalToken(String method, String token) {
        login(method, token);
    }

    public void register(String name, String phone) {
        // The first call resolves the lazy api key here, on the caller's thread.
        this.jobManager.addJobInBackground(new VerifyJob(this.apiKey.get(), name, phone));
    }

    /**
     * Returns at once; LogoutJob posts the outcome as a LogoutEvent.
     */
    public void logout() {
        this.jobManager.addJobInBackground(new LogoutJob());
    }

    /**
     * Returns at once; DeleteAccountJob posts the outcome as a DeleteAccountEvent.
     */
    public void deleteAccount() {
        this.jobManager.addJobInBackground(new DeleteAccountJob());
    }

    /**
     * Static so it can be used without injection; returns null when no account exists.
     */
    public static String getAccountName(Context context) {
        AccountManager manager = AccountManager.get(context);
        Account[] accounts = manager.getAccountsByType("com.galririo");
        return accounts.length > 0 ? accounts[0].name : null;
    }

    /**
     * Reads the value that LoginJob.login stores under bms_token on the account; null when there
     * is no account or the key was never set.
     */
    public static String getBmsToken(Context context) {
        String bmsToken = null;
        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = accountManager.getAccountsByType("com.galririo");
        if (accounts.length > 0) {
            bmsToken = accountManager.getUserData(accounts[0], "bms_token");
        }
        return bmsToken;
    }
}
