/*
 * Hosts the Unity player view for a two-player mini game and wraps it with a toolbar, an opponent
 * header, a short-lived chat summary and a message input. Unity events reach this activity through
 * BaseUnityActivity's hooks, such as onStartNewGame, onPlayerMove, onGameEnded and onRoundChanged,
 * and each of these updates the data-bound layout. When a game ends, the screen is recorded
 * through ScreenRecorder, with audio if RECORD_AUDIO is granted. Otherwise the permission is asked
 * for, possibly after AudioPermissionDialogFragment. Touching the message input pauses the game
 * and opens either a LoungeFragment or a MessageCostFragment in a back-stack container. Popping
 * that container unpauses the game.
 */
package com.galririo.unity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.galririo.R;
import com.galririo.common.IntentUtils;
import com.galririo.common.MiniGame;
import com.galririo.credit.CreditActivity;
import com.galririo.databinding.ActivityUnityBinding;
import com.galririo.game.GameListItem;
import com.galririo.game.GameState;
import com.galririo.game.tutorial.GameTutorialActivity;
import com.galririo.message.IncomingMessageItem;
import com.galririo.message.OutgoingMessageItem;
import com.unity3d.player.UnityPlayer;

import app.messenger.lounge.LoungeFragment;

import java.io.IOException;

public class UnityActivity extends BaseUnityActivity implements
        android.support.v4.app.FragmentManager.OnBackStackChangedListener, android.support.v4.view.OnApplyWindowInsetsListener, TextWatcher, View.OnClickListener,
        View.OnFocusChangeListener, View.OnTouchListener, TextView.OnEditorActionListener,
        NavigatorView.OnActionPerformedListener,
        AudioPermissionDialogFragment.AudioPermissionDialogListener {
    /**
     * Assigned only in onUnityPlayerReady. Callbacks that can run earlier, such as setGameInfo,
     * must check it for null.
     */
    private ActivityUnityBinding binding;
    /**
     * Created only when an opponent user id is known. Otherwise it stays null and the chat summary
     * is neither filled nor trimmed.
     */
    private MessageAdapter messagesAdapter;
    /**
     * Stays null if ScreenRecorder construction threw IOException in onUnityPlayerReady.
     */
    private ScreenRecorder audioRecorder;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Removes the oldest chat line every 3000 ms for as long as removeOldest() reports a removal.
     * The task stops rescheduling itself once nothing is removed or there is no adapter. It is
     * armed again by onResume and onPlayerMessage.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (messagesAdapter != null && messagesAdapter.removeOldest()) {
                handler.postDelayed(refreshTask, 3000);
            }
        }
    };

    @Override
    public void onUnityPlayerReady(UnityPlayer proxy) {
        // Leaves full screen so the toolbar and the window insets handled in onApplyWindowInsets(View, WindowInsetsCompat) apply; on
        // API 21+ content is still laid out under the system bars.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        getSupportFragmentManager().addOnBackStackChangedListener(this);

        // If the recorder cannot be created, the modern surface is switched off and the activity
        // continues without recording.
        try {
            audioRecorder = new ScreenRecorder(this);
        } catch (IOException e) {
            setUseModernSurface(false);
        }

        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_unity);
        setSupportActionBar(binding.toolbar);

        // Set up the action bar.
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        IntentUtils.hideKeyboard(this, binding.getRoot());

        // Routes window insets to onApplyWindowInsets(View, WindowInsetsCompat), which turns them into margins on the content view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.content, this);
        binding.unityPlayerContainer.addView(proxy);

        // The chat and profile controls are wired only for games with a known opponent. The send
        // button starts disabled until onTextChanged sees non-blank text.
        if (getOpponentUserId() != null) {
            messagesAdapter = new MessageAdapter();
            binding.messagesSummary.setAdapter(messagesAdapter);
            binding.image.setOnClickListener(this);
            binding.name.setOnClickListener(this);
            binding.sendButton.setEnabled(false);
            // Setup views.
            binding.sendButton.setOnClickListener(this);
            binding.messageEdit.setOnClickListener(this);
            binding.messageEdit.setOnFocusChangeListener(this);
            binding.messageEdit.addTextChangedListener(this);
            binding.icClose.setOnClickListener(this);
            binding.messageEdit.setOnEditorActionListener(this);
        }

        // Touches on the chat summary are also passed to the Unity player, see onTouch. This is
        // set up even when there is no opponent.
        binding.messagesSummary.setOnTouchListener(this);
        binding.navigator.setOnActionPerformedListener(this);

        SharedPreferences prefs = android.support.v7.preference.PreferenceManager.getDefaultSharedPreferences(this);

        // The move cost shown in the layout comes from default shared preferences and falls back
        // to 0 when the key has never been written.
        binding.setMoveCount(prefs.getLong("credit_casual_game_reply_cost", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restarts trimming of the chat summary after the activity returns to the foreground.
        // onPause removes the same task, so no trimming happens while paused.
        handler.postDelayed(refreshTask, 3000);
    }

    @Override
    protected void onPause() {
        super.onPause();

        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (audioRecorder != null) {
            audioRecorder.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The recorder gets the first chance at the result, for example a screen capture consent.
        // Only results it does not handle, or every result when there is no recorder, go to the
        // superclass.
        if ((audioRecorder == null) ||
                !audioRecorder.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.game, menu);

        MiniGame miniGame = MiniGame.getGame(getGameKey());
        // The help item is hidden when the game key matches no MiniGame or that game has no
        // tutorial steps. setGameInfo invalidates the menu so this is re-checked when the game
        // changes.
        if (miniGame == null || miniGame.getTutorialSteps() == null) {
            menu.findItem(R.id.action_help).setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = true;
        int id = item.getItemId();

        if (id == R.id.action_help) {
            startActivity(GameTutorialActivity.newIntent(this, getGameKey()));
        } else if (id == android.R.id.home) {
            // The keyboard is hidden before navigating back, so it does not stay open over the
            // previous screen.
            IntentUtils.hideKeyboard(this, binding.getRoot());

            onBackPressed();
        } else {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    @Override
    public void onBackPressed() {
        // With a null name and flags of 0, only the top back-stack entry is popped, the lounge or
        // message cost screen, and the game is unpaused. Only when nothing is stacked does the
        // normal back behaviour run.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 &&
                getSupportFragmentManager().popBackStackImmediate(null, 0)) {
            setPaused(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {
            // Record audio permission request
            case 10:
                // An empty result array, which happens when the request is interrupted, is treated
                // like a denial. Recording then starts with false and the game resumes anyway.
                if ((grantResults.length > 0) &&
                        (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    audioRecorder.startRecording(true);
                    setPaused(false);
                } else {
                    onPermissionCancelled();
                }
                break;
        }
    }

    @Override
    public void requestPermission() {
        android.support.v4.app.ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.RECORD_AUDIO},
                10);
    }

    @Override
    public void onPermissionCancelled() {
        // Recording still starts, with false instead of true, so a refusal affects only that flag.
        // In both cases the game is unpaused.
        audioRecorder.startRecording(false);
        setPaused(false);
    }

    @Override
    protected void onGameEnded() {
        // Any pending navigator action is dropped when the game ends.
        binding.navigator.setPendingAction(null);

        // Permission not granted: the rationale dialog is shown only when the platform says a
        // rationale should be shown. Otherwise the system prompt is requested directly. Both
        // routes end in onRequestPermissionsResult or onPermissionCancelled.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.RECORD_AUDIO)) {
                AudioPermissionDialogFragment.newInstance()
                        .show(getSupportFragmentManager(),
                                AudioPermissionDialogFragment.class.getCanonicalName());
            } else {
                requestPermission();
            }
        } else {
            audioRecorder.startRecording(true);
            setPaused(false);
        }
    }

    @Override
    protected void onGameResumed() {
        // Resuming the game ends the recording started in onGameEnded.
        audioRecorder.stopRecording();
        setPaused(false);
    }

    @Override
    public void onStartNewGame(String game, String opponentId, String data) {
        super.onStartNewGame(game, opponentId, data);

        // After the superclass handles the event, the current game state is sent on.
        sendGameState();
    }

    @Override
    public void onPlayerMove(String game,
                             String gameId,
                             String opponentId,
                             String data) {
        super.onPlayerMove(game, gameId, opponentId, data);

        sendGameState();

        // A move was made, so the coin warning banner is hidden.
        binding.coinWarning.setVisibility(View.GONE);
    }

    @Override
    protected void setCurrentGame(GameListItem gameItem) {
        super.setCurrentGame(gameItem);

        binding.setGame(gameItem);

        // The user binding is replaced only when the new game item carries a profile. Otherwise
        // the previously bound user stays on screen.
        if (gameItem.getProfile() != null) {
            binding.setUser(gameItem.getProfile());
        }
    }

    @Override
    protected void onRoundChanged(int roundNumber) {
        super.onRoundChanged(roundNumber);

        // Round 1 is a fresh game, so any notification left pending from an earlier game is
        // cleared.
        if (roundNumber == 1) {
            binding.navigator.setPendingAction(null);
        }

        binding.setStatus(roundNumber);
        binding.setPlaying(false);
    }

    @Override
    protected void onGameSuspended() {
        // Not enough credit: a toast is shown and the credit purchase screen is opened on top of
        // the game.
        Toast.makeText(this, R.string.not_enough_credit, Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, CreditActivity.class));
    }

    @Override
    protected void onGameReady() {
        // Acts only when the current profile yields a lounge id and a back-stack entry was
        // actually popped. It then re-opens a fresh LoungeFragment in place of the one removed.
        if (setupUnityPlayer() != null &&
                getSupportFragmentManager().popBackStackImmediate()) {
            sendGameUpdate();
        }
    }

    @Override
    protected void onNotificationPosted(NavigationItem notification) {
        GameListItem gameItem = getCurrentGame();

        // A notification is parked on the navigator only while the game state is 5 and the current
        // game has no finish cause. In any other case it is ignored here.
        if (gameItem != null &&
                getGameState() == 5) {
            GameState gameState = gameItem.getGameState();
            if (gameState == null ||
                    gameState.getFinishCause() == null) {
                binding.navigator.setPendingAction(notification);
            }
        }
    }

    /*
     * Messages
     */
    @Override
    public void onPlayerMessage(String message) {
        if (messagesAdapter != null) {
            // The timer is restarted so the newest message is shown for a full 3000 ms before the
            // oldest line is trimmed.
            handler.removeCallbacks(refreshTask);

            messagesAdapter.addMessage(message);

            handler.postDelayed(refreshTask, 3000);
        }
    }

    @Override
    protected void setGameInfo(String gameKey, String gameId, String opponentId) {
        super.setGameInfo(gameKey, gameId, opponentId);

        if (binding != null) {
            binding.navigator.setPendingAction(null);
        }

        // The game key may have changed, so the menu is rebuilt and the help item's visibility is
        // re-evaluated.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onBackStackChanged() {
        // Once the back stack is empty, the overlay container is hidden again. sendGameUpdate and
        // startNewGame are what made it visible.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            binding.messagesFragmentContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat result = null;

        // Null insets are returned as null, and no margins change.
        if (insets == null) {
            // Do nothing
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Apply the insets as margins of the view.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The view is assumed to have MarginLayoutParams. Each system window inset becomes the
            // matching margin. For example, a 24 px status bar inset becomes a 24 px top margin.
            mlp.topMargin = insets.getSystemWindowInsetTop();
            mlp.rightMargin = insets.getSystemWindowInsetRight();
            mlp.leftMargin = insets.getSystemWindowInsetLeft();
            mlp.bottomMargin = insets.getSystemWindowInsetBottom();

            // Compensate for the consumed inset (by returning its consumed version).
            result = insets.consumeSystemWindowInsets();
        } else {
            // Before API 21 the insets are consumed without touching margins.
            result = insets.consumeSystemWindowInsets();
        }

        return result;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.image ||
                view == binding.name) {
            // In game state 3, opening the opponent's profile is blocked and a quit warning is
            // shown instead.
            if (getGameState() == 3) {
                Toast.makeText(this, R.string.game_quit_warning, Toast.LENGTH_SHORT).show();
            } else {
                setNotificationTarget("profile", getOpponentUserId());
            }
        } else if (view == binding.sendButton) {
            // Leading and trailing whitespace is trimmed before sending, and the field is emptied
            // afterwards.
            sendChatMessage(binding.messageEdit.getText().toString().trim());

            binding.messageEdit.setText("");
            binding.messageEdit.getText().clear();
        } else if (view == binding.messageEdit) {
            // Tapping the input, like focusing it in onFocusChange, opens the lounge or the
            // message cost screen rather than letting the user type over the game.
            startNewGame();
        } else if (view == binding.icClose) {
            binding.coinWarning.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActionPerformed(NavigationItem pendingAction) {
        ((NavigationAction) pendingAction).navigate(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            startNewGame();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The send button is enabled only for non-blank text. For example, "  " trims to length 0,
        // so the button is disabled, while " hi " trims to length 2, so it is enabled.
        binding.sendButton.setEnabled(s.toString().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean consumed = false;

        // Only the IME send action is consumed. Other editor actions return false so the default
        // handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendChatMessage(binding.messageEdit.getText().toString().trim());

            binding.messageEdit.getText().clear();

            consumed = true;
        }

        return consumed;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The touch is copied to the Unity player container, and false is returned so the chat
        // summary still receives it, for example to scroll.
        binding.unityPlayerContainer.dispatchTouchEvent(event);

        return false;
    }

    /**
     * Returns the bio of the current game's profile, or null when there is no game or profile.
     * Callers treat a non-null result as the lounge id that selects the lounge path.
     */
    protected String setupUnityPlayer() {
        GameListItem gameItem = getCurrentGame();
        String loungeId = null;

        if (gameItem != null &&
                gameItem.getProfile() != null) {
            loungeId = gameItem.getProfile().getBio();
        }

        return loungeId;
    }

    private void startNewGame() {
        if (setupUnityPlayer() != null) {
            // The tag lookup stops a second tap or focus from stacking another LoungeFragment
            // while one is already present.
            if (getSupportFragmentManager().findFragmentByTag(
                    LoungeFragment.class.getCanonicalName()) == null) {
                setPaused(true);

                sendGameUpdate();
            }
        } else {
            if (getSupportFragmentManager().findFragmentByTag(
                    MessageCostFragment.class.getCanonicalName()) == null) {
                // Without a lounge id, the cost screen is shown only if there is a game with a
                // profile. Its value comes from the profile's getUpdatedAt(). The same tag is used
                // for lookup and for the back stack, so it is added once.
                GameListItem gameItem = getCurrentGame();

                if (gameItem != null &&
                        gameItem.getProfile() != null) {
                    setPaused(true);

                    binding.messagesFragmentContainer.setVisibility(View.VISIBLE);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.messages_fragment_container,
                                    MessageCostFragment.newInstance(gameItem.getProfile().getUpdatedAt()),
                                    MessageCostFragment.class.getCanonicalName())
                            .addToBackStack(MessageCostFragment.class.getCanonicalName())
                            .commit();
                }
            }
        }
    }

    /**
     * The container is made visible before the fragment is added. The back-stack entry means Back
     * or onGameReady can pop it, and onBackStackChanged then hides the container.
     */
    private void sendGameUpdate() {
        binding.messagesFragmentContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.messages_fragment_container,
                    new LoungeFragment
                            .LoungeFragmentBuilder()
                            .setLoungeId(setupUnityPlayer())
                            .addRenderer(new IncomingMessageItem(false))
                            .addRenderer(new OutgoingMessageItem(false))
                            .build(),
                    LoungeFragment.class.getCanonicalName())
            .addToBackStack(LoungeFragment.class.getCanonicalName())
            .commit();
    }
}
