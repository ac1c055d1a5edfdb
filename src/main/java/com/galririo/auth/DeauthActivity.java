/*
 * Logs the user out, then starts a fresh MainActivity once two things have happened: a LogoutEvent
 * has arrived on the bus and the Google sign-out attempt has ended. The flags deauthRequested and
 * signedOut can be set in either order, and finishIfReady acts only when both are true. A Google
 * connection failure or suspension also counts as signed out, so a missing Google session does not
 * block logout.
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
import com.galririo.databinding.ActivityDeauthBinding;
import com.galririo.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeauthActivity extends CrossfadeActivity
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<Status> {

    public static final String SCREEN_NAME = "Deuthentication";

    private ActivityDeauthBinding binding;

    private GoogleApiClient googleApiClient;

    EventBus eventBus;

    AuthAccountManager authServer;

    AnalyticsTracker analytics;

    /**
     * Set when a LogoutEvent arrives and never cleared.
     */
    private boolean deauthRequested;

    private boolean signedOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_deauth);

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

        // Runs on every onStart, after bus registration, so a LogoutEvent posted from then on
        // reaches onDeauth.
        authServer.logout();

        // Sign-out needs a connected client: onConnected starts it, and the failure callbacks set
        // signedOut directly.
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

        analytics.trackScreen(SCREEN_NAME);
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
        if (deauthRequested && signedOut) {
            // NEW_TASK together with CLEAR_TASK drops the existing back stack, so MainActivity
            // starts as the only activity.
            finish();
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeauth(LogoutEvent event) {
        deauthRequested = true;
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
