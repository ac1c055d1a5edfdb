/*
 * Lets the user verify an account through a Facebook login, a VK login activity or by spending
 * credit, and reacts to the outcome. Each successful login, and each credit tap with enough
 * balance, ends in verificationService.register with a method name and a token. The answer comes
 * back as a VerificationResult event delivered on the main thread to onVerified. The fragment
 * listens on the bus only between onStart and onStop, so a result posted while it is stopped is
 * not seen here.
 */
package com.galririo.verify;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.galririo.R;
import com.galririo.auth.AuthAccountManager;
import com.galririo.auth.VkLoginActivity;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.Constants;
import com.galririo.common.EventLogger;
import com.galririo.common.Logger;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.VerificationFragmentBinding;

import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyFragment extends BaseFragment2 implements View.OnClickListener, FacebookCallback<LoginResult> {

    /**
     * Set by getComponent().inject(this) in onCreate; they are package-visible so
     * VerifyFragmentMembersInjector can assign them.
     */
    @Inject EventBus eventBus;
    @Inject AuthAccountManager verificationService;
    @Inject AnalyticsTracker analytics;
    @Inject SharedPreferences prefs;

    private VerificationFragmentBinding binding;
    private CallbackManager callbackManager;

    public static VerifyFragment newInstance() {
        return new VerifyFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        // The callback manager must exist and be registered before any login starts, because
        // onActivityResult hands Facebook results to it, and from there they reach onSuccess,
        // onCancel or onError.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VerificationFragmentBinding.inflate(inflater, container, false);
        binding.setClickHandler(this);
        setProgressView(binding.progress);
        setContentView(binding.content);
        binding.setUserId(prefs.getLong("credit_verification_cost", 0));
        return binding.getRoot();
    }

    @Override
    public void onViewReady() {
        setToolbar(binding.toolbar);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the two calls paired; EventBus
        // rejects a second registration of the same subscriber.
        eventBus.register(this);
        // A Facebook session left from an earlier login is sent to the server right away, without
        // a tap. A failed verification logs out of Facebook in onVerified, so the same token is
        // not sent again on the next start.
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token != null) {
            String accessToken = token.getToken();
            if (!TextUtils.isEmpty(accessToken)) {
                crossfadeProgress(true);
                verificationService.register("Facebook", accessToken);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreen("Verification");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9002 is the request code used when starting VkLoginActivity in onClick, so the two must
        // match. Any other code is passed on to the Facebook callback manager.
        if (requestCode == 9002) {
            if (resultCode == Activity.RESULT_OK) {
                Logger.debug("vk login is successfully completed");
                // On this path the progress view stays shown until onVerified hides it or opens
                // the next screen.
                String accessToken = data.getStringExtra("code");
                if (!TextUtils.isEmpty(accessToken)) {
                    Logger.debug("initiating internal server login");
                    verificationService.register("Vk", accessToken);
                } else {
                    Logger.warning("vk login error");
                    crossfadeProgress(false);
                    Snackbar.make(binding.getRoot(), "Something unexpected happened", Snackbar.LENGTH_SHORT).show();
                }
            } else {
                // A cancelled or failed VK login that returns data shows the activity's error and
                // description; without data the progress view is simply hidden.
                if (data != null) {
                    Logger.warning("vk login error");
                    crossfadeProgress(false);
                    String errorKey = data.getStringExtra("error");
                    String errorDescription = data.getStringExtra("error_description");
                    Snackbar.make(binding.getRoot(), errorKey + " - " + errorDescription, Snackbar.LENGTH_SHORT).show();
                } else {
                    crossfadeProgress(false);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // Progress was already shown when the Facebook button was tapped, so an empty token must
        // hide it again.
        String token = loginResult.getAccessToken().getToken();
        if (!TextUtils.isEmpty(token)) {
            verificationService.register("Facebook", token);
        } else {
            crossfadeProgress(false);
            Snackbar.make(binding.getRoot(), "Something unexpected happened", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel() {
        crossfadeProgress(false);
    }

    @Override
    public void onError(FacebookException e) {
        crossfadeProgress(false);
        Snackbar.make(binding.getRoot(), e.toString(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.playButton) {
            EventLogger callbacks = getCallbacks();
            if (callbacks != null) callbacks.openGames();
        } else if (v == binding.facebookButton) {
            crossfadeProgress(true);
            Logger.debug("initiating facebook verification");
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(Constants.FACEBOOK_PERMISSIONS));
        } else if (v == binding.vkButton) {
            crossfadeProgress(true);
            Logger.debug("initiating vk verification");
            startActivityForResult(new Intent(getActivity(), VkLoginActivity.class), 9002);
        } else if (v == binding.verify) {
            // Both values default to 0 when unset, so with neither one stored the check passes.
            // With a cost of 50 and a balance of 30, the tap shows a toast and opens the credit
            // screen instead.
            long cost = prefs.getLong("credit_verification_cost", 0);
            long credit = prefs.getLong("credit_current_balance", 0);
            if (credit >= cost) {
                // Credit verification sends a null token, and unlike the login paths it shows no
                // progress first.
                verificationService.register("Credit", null);
            } else {
                EventLogger callbacks = getCallbacks();
                // The toast and openCredit happen only while callbacks exist; otherwise the tap
                // does nothing.
                if (callbacks != null) {
                    Toast.makeText(getActivity(), R.string.not_enough_credit, Toast.LENGTH_SHORT).show();
                    callbacks.openCredit();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerified(VerificationResult result) {
        // Success hands navigation to the host and leaves the progress view as it is.
        if (result.isSuccess()) {
            EventLogger callbacks = getCallbacks();
            if (callbacks != null) callbacks.openVerified();
        } else {
            // A null error, which VerifyJob posts for failures other than ApiException, falls back
            // to a generic message.
            LoginManager.getInstance().logOut();
            crossfadeProgress(false);
            Logger.warning("internal server verify error: " + result.getError());
            Snackbar.make(binding.getRoot(), result.getError() != null ? result.getError() : "Internal server error", Snackbar.LENGTH_SHORT).show();
        }
    }
}
