/*
 * Signs the user in with Facebook, Google or VK, then trades the provider's token or code for an
 * internal token through authServer.requestInternalToken, passing the service name. Facebook
 * results come through its SDK callbacks, Google results through silent or interactive sign-in
 * into handleGoogleSignInResult, and VK results through VkLoginActivity's activity result. onStart
 * first tries an existing Facebook token and then a silent Google sign-in, so a returning user may
 * never tap a button. The outcome arrives as a LoginEvent in onAuth, which finishes with the
 * account result on success or clears both provider sessions on failure.
 */
package com.galririo.auth;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.galririo.R;
import com.galririo.common.Constants;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.Logger;
import com.galririo.common.view.BouncingBallsView;
import com.galririo.databinding.WelcomeBinding;
import com.galririo.main.TutorialActivity;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthActivity extends AuthenticatorActivity
        implements ViewTreeObserver.OnGlobalLayoutListener,
        FacebookCallback<LoginResult>,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Screen name sent to analytics on every onResume.
     */
    public static final String SCREEN_NAME = "Authentication";

    private WelcomeBinding binding;

    private CallbackManager callbackManager;

    private GoogleApiClient googleApiClient;

    EventBus eventBus;

    AuthAccountManager authServer;

    AnalyticsTracker analytics;

    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection fills eventBus, authServer, analytics and preferences, so it must run before
        // the preference read below and before onStart touches the bus.
        getComponent().inject(this);

        // A missing first_run key counts as true, so the tutorial opens on top of this screen;
        // this activity still builds its UI underneath.
        if (preferences.getBoolean("first_run", true)) {
            startActivity(new Intent(this, TutorialActivity.class));
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth);

        // Sprite positions depend on the view's measured size, known only after layout; the
        // listener is never removed, so onGlobalLayout runs on every layout pass.
        binding.balls.getViewTreeObserver().addOnGlobalLayoutListener(this);

        setProgress(binding.progress);
        setContent(binding.content);

        // Facebook results reach onSuccess, onCancel or onError only because onActivityResult
        // forwards unmatched request codes to this manager.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this);

        // The server auth code is what gets sent to the server through the account's getServerAuthCode() value in
        // handleGoogleSignInResult.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(getString(R.string.server_client_id), false)
            .requestScopes(new Scope(Scopes.PLUS_ME),
                new Scope("email"),
                new Scope(Scopes.PLUS_LOGIN),
                new Scope("profile"))
            .build();

        // enableAutoManage ties the client's connection to this activity's lifecycle and sends
        // connection failures to onConnectionFailed, which hides progress and shows the error
        // message.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registered before the token requests below, so onAuth can receive LoginEvents from this
        // point until onStop.
        eventBus.register(this);

        // A non-empty cached Facebook token takes priority; silent Google sign-in runs only when
        // there is no such token.
        boolean done = false;
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            String token = accessToken.getToken();
            if (!TextUtils.isEmpty(token)) {
                showProgress(true);
                authServer.requestInternalToken("Facebook", token);
                done = true;
            }
        }

        if (!done) {
            OptionalPendingResult<GoogleSignInResult> pendingResult =
                    Auth.GoogleSignInApi.silentSignIn(googleApiClient);
            if (pendingResult.isDone()) {
                // There's immediate result available.
                handleGoogleSignInResult(pendingResult.get());
            } else {
                // With no immediate result the answer comes later, and progress stays visible
                // until handleGoogleSignInResult keeps or hides it.
                pendingResult.setResultCallback(new ResultCallback<GoogleSignInResult>() {
                    @Override
                    public void onResult(GoogleSignInResult googleSignInResult) {
                        handleGoogleSignInResult(googleSignInResult);
                    }
                });
                showProgress(true);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Events posted while stopped do not reach onAuth, and the next onStart repeats the
        // Facebook and Google checks.
        eventBus.unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The ball animation stops while the screen is not in the foreground and restarts in
        // onResume.
        binding.balls.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.balls.resume();
        analytics.trackScreen(SCREEN_NAME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9001: Google sign-in, 9002: VK sign-in
        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignInResult(result);
        } else if (requestCode == 9002) {
            // VkLoginActivity returns RESULT_OK only when the redirect carried a code, so an empty
            // code here is unexpected.
            if (resultCode == RESULT_OK) {
                Logger.debug("vk login is successfully completed");
                String code = data.getStringExtra("code");
                if(!TextUtils.isEmpty(code)) {
                    Logger.debug("initiating internal server login");
                    authServer.requestInternalToken("Vk", code);
                } else {
                    Logger.warning("vk login error");
                    showProgress(false);
                    Snackbar.make(binding.coordinator, "Something unexpected happened", Snackbar.LENGTH_SHORT).show();
                }
            } else {
                // Null data means VkLoginActivity finished without setting a result, as its home
                // button does, so the user backed out and no message is shown.
                if(data != null) {
                    Logger.warning("vk login error");
                    showProgress(false);
                    // These extras are the error and error_description query values that
                    // VkLoginActivity parsed from the redirect.
                    String error = data.getStringExtra("error");
                    String errorDesc = data.getStringExtra("error_description");
                    Snackbar.make(binding.coordinator,
                            error + " - " + errorDesc, Snackbar.LENGTH_SHORT).show();
                } else {
                    showProgress(false);
                }
            }
        } else {
            // Every other request code, Facebook's included, goes to the base class and then to
            // the Facebook callback manager.
            super.onActivityResult(requestCode, resultCode, data);
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Clearing first stops repeated layout passes from stacking duplicate sprites.
        binding.balls.clearSprites();
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_left_top);
        binding.balls.addSprite(new BouncingBallsView.Sprite(drawable, 0, 0));
        drawable = ContextCompat.getDrawable(this, R.drawable.ic_right_middle);
        // The right sprite touches the right edge and is centred vertically: in a 1080x1920 view
        // with a 200x200 drawable it starts at (880, 860), and the bottom sprite below starts at
        // (0, 1720).
        binding.balls.addSprite(new BouncingBallsView.Sprite(drawable,
                binding.balls.getWidth() - drawable.getIntrinsicWidth(),
                (binding.balls.getHeight() - drawable.getIntrinsicHeight()) / 2));
        drawable = ContextCompat.getDrawable(this, R.drawable.ic_left_bottom);
        binding.balls.addSprite(new BouncingBallsView.Sprite(drawable,
                0,
                binding.balls.getHeight() - drawable.getIntrinsicHeight()));
    }

    public void onClickFacebook(View v) {
        // Progress stays up until onCancel or onError hides it, or until onAuth handles the
        // LoginEvent.
        showProgress(true);
        Logger.debug("initiating fb login");
        LoginManager.getInstance()
                .logInWithReadPermissions(this, Arrays.asList(Constants.FACEBOOK_PERMISSIONS));
    }

    public void onClickGoogle(View v) {
        showProgress(true);
        Logger.debug("initiating google login");
        startGoogleSignIn();
    }

    public void onClickVk(View v) {
        showProgress(true);
        Logger.debug("initiating vk login");
        Intent intent = new Intent(this, VkLoginActivity.class);
        // Request code 9002 routes the result to the VK branch of onActivityResult.
        startActivityForResult(intent, 9002);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Logger.debug("fb login is successfully completed");
        AccessToken token = loginResult.getAccessToken();
        String fbToken = token.getToken();
        // Progress is left showing on purpose, because the internal token request is still
        // pending.
        if(!TextUtils.isEmpty(fbToken)) {
            Logger.debug("initiating internal server login");
            authServer.requestInternalToken("Facebook", fbToken);
        } else {
            Logger.debug("fb access token is missing");
            Snackbar.make(binding.coordinator, "Something unexpected happened", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel() {
        Logger.debug("fb login is cancelled");
        showProgress(false);
    }

    @Override
    public void onError(FacebookException e) {
        Logger.errorWithException(e, "fb login error");
        showProgress(false);
        Snackbar.make(binding.coordinator, e.toString(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Logger.warning("google login error");
        showProgress(false);
        Snackbar.make(binding.coordinator, connectionResult.getErrorMessage(), Snackbar.LENGTH_SHORT).show();
    }

    private void startGoogleSignIn() {
        Logger.debug("google login initiating");
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // Request code 9001 brings the result back through onActivityResult to
        // handleGoogleSignInResult.
        startActivityForResult(signInIntent, 9001);
    }

    private void handleGoogleSignInResult(GoogleSignInResult result) {
        // A null result is treated like a failed sign-in and only hides progress.
        if (result != null && result.isSuccess()) {
            Logger.debug("google login success");
            showProgress(true);

            GoogleSignInAccount acct = result.getSignInAccount();

            // The server auth code is present only because onCreate asked for it with the server
            // client id; this code is sent, not an ID token.
            authServer.requestInternalToken("Google", acct.getServerAuthCode());
        } else {
            Logger.debug("google login failed");
            showProgress(false);
        }
    }

    private void signOutGoogle() {
        // Sign-out completes asynchronously, so progress is hidden only inside its callback.
        Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        Logger.debug("google login signed out");
                        showProgress(false);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuth(LoginEvent event) {
        if (event.isSuccessful()) {
            // Registration and login are tracked separately, and each event name carries the
            // service as a suffix, e.g. LoginSuccess_Google.
            if (event.isRegistration()) {
                analytics.trackRegistration(event.getService());
                analytics.trackEvent("RegisterSuccess",
                        "RegisterSuccess_" + event.getService());
            } else {
                analytics.trackLogin(event.getService());
                analytics.trackEvent("LoginSuccess",
                        "LoginSuccess_" + event.getService());
            }
            // Current epoch milliseconds from Joda-Time are stored as rating_start_date on every
            // successful login or registration, overwriting any earlier value.
            long millis = org.joda.time.DateTime.now().getMillis();
            preferences.edit().putLong("rating_start_date", millis).apply();
            Logger.debug("internal server login is successfully completed");
            // The result intent's extras become the base class's authenticator result, and the
            // same intent is set as the activity result before finishing.
            setAccountAuthenticatorResult(event.getResultIntent().getExtras());
            setResult(RESULT_OK, event.getResultIntent());
            finish();
        } else {
            // With service Google and error code 401 the label reads ErrorCode_LoginGoogle_401;
            // without a code only the event and action are tracked.
            if (event.getErrorCode() != null) {
                analytics.trackEventWithLabel("LoginFail",
                        "LoginFail_" + event.getService(),
                        "ErrorCode_Login" + event.getService() + "_" + event.getErrorCode());
            } else {
                analytics.trackEvent("LoginFail",
                        "LoginFail_" + event.getService());
            }
            // Both provider sessions are cleared so that the next onStart does not silently retry
            // the Facebook token or Google account that just failed.
            signOutGoogle();
            LoginManager.getInstance().logOut();
            showProgress(false);
            Logger.warning("internal server login error");
            Snackbar.make(binding.coordinator, "Internal server error", Snackbar.LENGTH_SHORT).show();
        }
    }

}
