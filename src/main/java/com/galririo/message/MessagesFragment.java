/*
 * Drives a one-to-one chat screen opened with the other user's id, a lounge id, or both. Profile
 * loader 0 fills in whichever is missing and also supplies the first-message cost. Its result
 * decides whether the LoungeFragment list or the locked DirectMessageFragment fills the content
 * area. Sending opens a lounge through MessageManager.sendMessage after a credit check, or calls
 * validate for an existing lounge. EventBus subscriptions, live only from onStart to onStop,
 * handle first-message results, report results and profile flags.
 */
package com.galririo.message;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.Logger;
import com.galririo.common.IntentUtils;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.MessagesBinding;
import com.galririo.profile.ProfileJobScheduler;
import com.galririo.profile.ProfileLoader;
import com.galririo.profile.ReportUserEvent;
import com.galririo.profile.User;
import com.galririo.profile.UserFlag;

import app.messenger.lounge.LoungeFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessagesFragment extends BaseFragment2
    implements LoaderManager.LoaderCallbacks<User>,
    TextWatcher,
    View.OnClickListener,
    TextView.OnEditorActionListener {

  public static final String SCREEN_NAME = "Messages";

  /**
   * Null ids are left out of the bundle, so onCreate reads them back as null.
   */
  public static MessagesFragment newInstance(String userId, String loungeId) {
    MessagesFragment fragment = new MessagesFragment();
    Bundle arguments = new Bundle();

    if (userId != null) {
      arguments.putString("other_user_id", userId);
    }

    if (loungeId != null) {
      arguments.putString("lounge_id", loungeId);
    }

    fragment.setArguments(arguments);

    return fragment;
  }

  @Inject EventBus eventBus;
  @Inject MessageManager messageSender;
  @Inject ProfileJobScheduler profileManager;
  @Inject AnalyticsTracker analytics;
  @Inject SharedPreferences preferences;

  private MessagesBinding binding;

  private String userId;

  private String loungeId;
  /**
   * Set from the loaded user in onLoadFinished; it stays 0 until then, and sendMessage treats 0 as
   * missing credit info.
   */
  private long creditCost;

  /**
   * Defers fragment transactions out of onLoadFinished, where committing them directly is not
   * allowed.
   */
  private Handler handler = new Handler(Looper.getMainLooper());

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getComponent().inject(this);

    if (getArguments() != null) {
      userId = getArguments().getString("other_user_id");
      loungeId = getArguments().getString("lounge_id");
    }

    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = MessagesBinding.inflate(inflater, container, false);

    binding.toolbar.setOnClickListener(this);
    binding.sendButton.setOnClickListener(this);
    binding.sendButton.setEnabled(false);

    binding.messageEdit.addTextChangedListener(this);
    binding.messageEdit.setOnEditorActionListener(this);

    // Without a lounge the input stays disabled until onLoadFinished enables it, since a first
    // send needs the loaded user for the credit check.
    if (loungeId == null) {
      binding.messageEdit.setEnabled(false);
    }

    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Only a fresh creation shows the list here; after recreation the restored content fragment is
    // kept instead of being replaced.
    if (savedInstanceState == null && loungeId != null) {
      Logger.debug("view created, showing messages with lounge id: %s", loungeId);
      showMessages(loungeId);
    }

  }

  @Override public void onStart() {
    super.onStart();
    eventBus.register(this);
    // restartLoader rather than initLoader, so every start reloads the profile instead of reusing
    // the last result.
    getLoaderManager().restartLoader(0, null, this);

    if (loungeId != null) {
      messageSender.enqueueSessionJob(loungeId);
    }
    if (userId != null) {
      profileManager.fetchProfile(userId);
    }
  }

  @Override public void onStop() {
    super.onStop();
    eventBus.unregister(this);

    getLoaderManager().destroyLoader(0);

    // make sure the keyboard is hidden
    IntentUtils.hideKeyboard(getContext(), getView());
  }

  @Override public void onDestroy() {
    super.onDestroy();

    analytics.trackScreen(SCREEN_NAME);
  }

  @Override public void onViewReady() {
    setToolbar(binding.toolbar);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // ADJUST_RESIZE shrinks the window for the soft keyboard, keeping the input row above it.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The menu appears only once a user id is known; onLoadFinished calls invalidateOptionsMenu
    // after learning it, so this runs again.
    if (userId != null) {
      inflater.inflate(R.menu.message, menu);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_game:
        EventLogger callbacks = getCallbacks();

        if (callbacks != null) {
          callbacks.openSelectGame(userId);
        }
        return true;
      case R.id.report_message_action:
        profileManager.saveProfileField(userId, "message");
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override public void onClick(View v) {
    if (v == binding.sendButton) {
      sendMessage();
    } else if (v == binding.toolbar) {
      EventLogger callbacks = getCallbacks();

      if (callbacks != null) {
        callbacks.openProfile(userId, null);
      }
    }
  }

  /**
   * Makes the view visible, then over 2000 ms slides it up by the messages content height while
   * fading alpha from 1 to 0, and sets it to GONE when the animation ends; a null view is ignored.
   */
  public void fadeOutAndHide(final View view) {
    if (view != null) {
      view.setVisibility(View.VISIBLE);

      AnimationSet animationSet = new AnimationSet(true);

      TranslateAnimation move = new TranslateAnimation(0, 0, 0, -binding.messagesContent.getHeight());
      animationSet.addAnimation(move);

      AlphaAnimation alpha = new AlphaAnimation(1, 0);
      animationSet.addAnimation(alpha);

      animationSet.setDuration(2000);

      animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
      animationSet.setAnimationListener(new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {

        }

        @Override public void onAnimationEnd(Animation animation) {
          view.setVisibility(View.GONE);
        }

        @Override public void onAnimationRepeat(Animation animation) {

        }
      });
      view.startAnimation(animationSet);
    }
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Send is enabled only if the text has a non-whitespace character; "  " trims to length 0 and
    // keeps it disabled.
    binding.sendButton.setEnabled(s.toString().trim().length() > 0);
  }

  @Override public void afterTextChanged(Editable s) {

  }

  @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the IME send action is consumed; returning false for others lets the editor apply its
    // default handling.
    if (actionId == EditorInfo.IME_ACTION_SEND) {
      sendMessage();

      return true;
    }

    return false;
  }

  private void sendMessage() {
    if (loungeId == null) {
      Logger.debug("there is no lounge will attempt to create one");
      // Check if credit is enough for first message
      if (!binding.getUser().isMessageFree()) {
        // The balance defaults to 0 when never stored.
        long credit = preferences.getLong("credit_current_balance", 0);
        // A cost of 0 stops the send with a snackbar before the balance is even compared.
        if (creditCost == 0) {
          Snackbar.make(binding.getRoot(), R.string.credit_load_error, Snackbar.LENGTH_SHORT)
              .show();
          Logger.debug("no credit info, sorry");
          return;
        }

        // With balance 40 and creditCost 50 this branch opens the credit screen and logs the
        // failure; a balance of 50 passes and sends.
        if (credit < creditCost) {
          Toast.makeText(getContext(), R.string.not_enough_credit, Toast.LENGTH_SHORT).show();

          EventLogger callbacks = getCallbacks();

          if (callbacks != null) {
            callbacks.openCredit();
          }

          analytics.trackEventWithValue("CreditConsumeFail", "ConversationStartFail",
              "ErrorCode_ConversationStartFail_" + "NotEnoughCredit", creditCost);

          Logger.debug("no credits, sorry");

          return;
        }

        // credit is enough to start chat, hide the coin view
        fadeOutAndHide(binding.ivCoin);
      }
      // The returned value becomes loungeId, so once it is non-null later sends take the
      // existing-lounge branch.
      loungeId = messageSender.sendMessage(userId, binding.messageEdit.getText().toString().trim(),
          creditCost);

      Logger.debug("sent first message with lounge id: %s", loungeId);
    } else {
      Logger.debug("sending message with lounge id: %s", loungeId);
      // The boolean from validate only picks which analytics label is recorded; the input is
      // cleared either way.
      if (messageSender.validate(loungeId, binding.messageEdit.getText().toString().trim())) {
        analytics.trackEventWithLabel("MessageSent", "MessageSentSuccess",
            "MessageSentSuccess_InMessages");
      } else {
        analytics.trackEventWithLabel("MessageSent", "MessageSentFail",
            "ErrorCode_Text_(Unknown)");
      }
    }

    // Reached on every send path, so only the early returns above keep the typed text.
    binding.messageEdit.setText("");
    binding.messageEdit.getText().clear();
  }

  private void showMessages(String loungeIdentifier) {
    // The list fragment is tagged with its class name and renders rows through the two text
    // delegates, both with showTime true.
    getFragmentManager().beginTransaction()
        .replace(R.id.messages_content, new LoungeFragment.LoungeFragmentBuilder()
            .setLoungeId(loungeIdentifier)
            .addRenderer(new IncomingMessageItem(true))
            .addRenderer(new OutgoingMessageItem(true))
            .build(), LoungeFragment.class.getCanonicalName())
        .commit();
  }

  private void showDirectMessage(String id) {
    getFragmentManager().beginTransaction()
        .replace(R.id.messages_content, DirectMessageFragment.newInstance(id),
            DirectMessageFragment.class.getCanonicalName())
        .commit();
  }

  /**
   * The loader id is not checked; this callback serves only loader 0.
   */
  @Override public Loader<User> onCreateLoader(int id, Bundle args) {
    ProfileLoader loader;

    if (userId != null) {
      Logger.debug("creating loader with user id: %s", userId);
      loader = new ProfileLoader(getContext(), userId);
    } else {
      // there is no user id, load the user data from the lounge.
      loader = new ProfileLoader(getContext(), loungeId, true);
    }

    return loader;
  }

  @Override public void onLoadFinished(Loader<User> loader, final User user) {
    if (user != null) {
      binding.messageEdit.setEnabled(true);
      binding.setUser(user);
      // The cost comes from the user's getUpdatedAt value, and the lounge id below from getBio.
      creditCost = user.getUpdatedAt();

      // Content changes only when the loaded lounge id differs from the current one: current "a"
      // with loaded "a" does nothing, loaded null switches to the locked screen, and a null
      // current with a null loaded id shows the locked screen on every load.
      if (loungeId == null || !loungeId.equals(user.getBio())) {
        loungeId = user.getBio();

        if (loungeId != null) {
          // The runnable reads the field when it runs, so it shows whatever loungeId holds at that
          // moment.
          handler.post(new Runnable() {
            @Override public void run() {
              Logger.debug("loader finished, showing messages with lounge id: %s", loungeId);
              showMessages(loungeId);
            }
          });
        } else {
          handler.post(new Runnable() {
            @Override public void run() {
              Logger.debug("loader finished, showing locked screen");
              binding.setChatId(user.getUpdatedAt());
              showDirectMessage(user.getUserId());
            }
          });
        }
      }

      // When the screen was opened by lounge id, the user id is learned here once and the menu is
      // rebuilt to show the user actions.
      if (userId == null) {
        userId = user.getUserId();

        Logger.debug("loader finised, user id %s", userId);

        FragmentActivity activity = getActivity();

        if (activity != null) {
          activity.invalidateOptionsMenu();
        }
      }
    }
  }

  @Override public void onLoaderReset(Loader<User> loader) {

  }

  /**
   * Only an event for this screen's user switches to the list, and the lounge id is written back
   * into the arguments so a recreated fragment starts from it; success is tracked for any
   * successful event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onFirstMessageSent(FirstMessageSentEvent event) {
    if (event.isSuccessful()) {
      Logger.debug("first message sent screen user id: %s, event user id: %s", userId, event.getUserId());
      if (userId.equals(event.getUserId())) {
        // first message sent for the user of this screen
        loungeId = event.getLoungeId();

        Bundle args = getArguments();
        if (args != null) {
          args.putString("lounge_id", loungeId);
        }

        showMessages(loungeId);
      }
      analytics.trackEventWithLabel("MessageSent", "MessageSentSuccess",
          "MessageSentSuccess_InMessages");
    } else {
      Snackbar.make(binding.getRoot(), R.string.error_send_msg, Snackbar.LENGTH_SHORT).show();
      analytics.trackEventWithLabel("MessageSent", "MessageSentFail",
          "ErrorCode_Text_(Unknown)");
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onMessageReported(ReportUserEvent event) {
    if (event.isSuccess()) {
      Snackbar.make(binding.getRoot(), R.string.report_success, Snackbar.LENGTH_SHORT).show();
    } else {
      Snackbar.make(binding.getRoot(), R.string.report_error, Snackbar.LENGTH_SHORT).show();
    }
  }

  /**
   * Any UserFlag event reloads the profile, which can move the screen between the locked and list
   * views through onLoadFinished.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onProfileLoaded(UserFlag event) {
    getLoaderManager().restartLoader(0, null, this);
  }
}
