/*
 * Requests account deletion, then starts a fresh MainActivity once a DeleteAccountEvent has
 * arrived and the Google sign-out attempt has ended, in either order. finishIfReady checks both
 * flags after each of these callbacks. A connection failure or suspension counts as signed out, so
 * it cannot hold the screen open. Unlike DeauthActivity it reports no screen to analytics.
 */
package com.galririo.auth;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.view.CrossfadeActivity;
import com.galririo.databinding.ActivityDeleteAccountBinding;
import com.galririo.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeleteAccountActivity extends CrossfadeActivity
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<Status> {

    private ActivityDeleteAccountBinding binding;

    private GoogleApiClient googleApiClient;

    EventBus eventBus;

    AuthAccountManager authServer;

    AnalyticsTracker analytics;

    private boolean deleteRequested;

    private boolean signedOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_account);

        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API)
                .addConnectionCallbacks(this)
                .build();
    }

    @Override
    protected void onStart() {
        super.onStart();

        eventBus.register(this);

        // Deletion is requested on every onStart, right after bus registration, so a
        // DeleteAccountEvent posted afterward reaches onDeleteAccount.
        authServer.deleteAccount();

        // onConnected then signs out of Google, and the Status callback sets signedOut.
        googleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();

        eventBus.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        signedOut = true;
        finishIfReady();
    }

    private void revokeGoogleAccess() {
        Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(this);
    }

    private void finishIfReady() {
        if (deleteRequested && signedOut) {
            finish();
            Intent intent = new Intent(this, MainActivity.class);
            // The cleared task leaves MainActivity alone on the back stack, so back cannot return
            // to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteAccount(DeleteAccountEvent event) {
        deleteRequested = true;
        finishIfReady();
    }

    @Override
    public void onResult(Status status) {
        signedOut = true;
        finishIfReady();
    }

    @Override
    public void onConnected(Bundle data) {
        revokeGoogleAccess();
    }

    @Override
    public void onConnectionSuspended(int i) {
        signedOut = true;
        finishIfReady();
    }
}
