/*
 * Hosts the app's single content container and gates it on authentication. onCreate either starts
 * AuthActivity for result 1001 or sets needsSetup. onPostResume then runs loadStartupState once:
 * it opens the screen named by the launching intent's EXTRA_ACTION, shows any stored level-up, and
 * sets welcomed. The EventLogger open* methods build fragments and push them through
 * showFragmentWithTransition; its tag doubles as the back stack entry name that onBackStackChanged
 * resolves. EventBus subscribers receive events only between onStart and onStop.
 */
package com.galririo.main;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.galririo.R;
import com.galririo.activity.ActivityRecorder;
import com.galririo.auth.AuthAccountManager;
import com.galririo.auth.AuthActivity;
import com.galririo.auth.DeauthActivity;
import com.galririo.auth.DeleteAccountActivity;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.InstallTrackerService;
import com.galririo.common.IntentUtils;
import com.galririo.common.Logger;
import com.galririo.common.MiniGame;
import com.galririo.common.view.BaseFragment2;
import com.galririo.common.view.CrossfadeActivity;
import com.galririo.credit.CreditAlarmScheduler;
import com.galririo.credit.CreditFragment2;
import com.galririo.facebookphotos.AddPhotoDialog;
import com.galririo.facebookphotos.FacebookPhotosFragment;
import com.galririo.facebookphotos.PhotoFragment;
import com.galririo.facebookphotos.PhotoGalleryFragment;
import com.galririo.feedback.FeedbackFragment;
import com.galririo.friends.FollowersFragment;
import com.galririo.friends.FollowingsFragment;
import com.galririo.friends.ProspectiveFriendsFragment;
import com.galririo.game.MissingGameDialog;
import com.galririo.game.QuickPlayDialog;
import com.galririo.game.SelectGameFragment;
import com.galririo.game.TurnUpdateEvent;
import com.galririo.help.HelpActivity;
import com.galririo.injection.SuggestionFragment;
import com.galririo.interests.InterestsFragment;
import com.galririo.message.BmsConnectionHelper;
import com.galririo.message.LoungeInfoLoadedEvent;
import com.galririo.message.MessageReceivedEvent;
import com.galririo.message.MessagesFragment;
import com.galririo.notification.NotificationFragment;
import com.galririo.profile.LevelUpDialogFragment;
import com.galririo.profile.ProfileFragment;
import com.galririo.push.ActiveOpponentPush;
import com.galririo.push.FollowPushEvent;
import com.galririo.push.FriendJoinedPushEvent;
import com.galririo.push.GameOfferPushEvent;
import com.galririo.push.ProfileVisitPushEvent;
import com.galririo.push.PushRouter;
import com.galririo.push.TurnPushEvent;
import com.galririo.push.notification.NotificationPoster;
import com.galririo.settings.SettingsHostFragment;
import com.galririo.statistics.StatisticsTabsFragment;
import com.galririo.unity.GameIntents;
import com.galririo.verify.VerifiedFragment;
import com.galririo.verify.VerifyFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends CrossfadeActivity implements FragmentManager.OnBackStackChangedListener, EventLogger {
	/**
	 * These are the values of EXTRA_ACTION that openFromIntent switches on. EXTRA_ID carries the
	 * conversation or user id for the messages and profile actions.
	 */
	public static final String ACTION_DISCOVER = "discover";
	public static final String ACTION_RECENT_GAMES = "recent_games";
	public static final String ACTION_CONVERSATIONS = "conversations";
	public static final String ACTION_MESSAGES = "messages";
	public static final String ACTION_PROFILE = "profile";
	public static final String ACTION_NOTIFICATIONS = "notifications";
	public static final String ACTION_CLAIM_CREDIT = "claim_credit";
	public static final String EXTRA_ACTION = "com.galririo.intent.extra.action";
	public static final String EXTRA_ID = "com.galririo.intent.extra.id";

	/**
	 * Injected fields, set by getComponent().inject in onCreate before any other use.
	 */
	AnalyticsTracker analytics;
	AuthAccountManager authManager;
	ActivityRecorder adManager;
	org.greenrobot.eventbus.EventBus eventBus;
	PushRouter pushManager;
	CreditAlarmScheduler creditManager;
	NotificationPoster pushTokenUpdater;
	SharedPreferences preferences;
	dagger.Lazy<String> pendingNavigation;
	RatingDialogManager startupTasks;
	
	/**
	 * Set on a fresh authenticated launch or after a successful sign-in. loadStartupState clears
	 * it as its first step, so startup work runs once per trigger.
	 */
	private boolean needsSetup;
	/**
	 * Saved under "user_welcomed" and restored after recreation. openTab only reuses an existing
	 * MainFragment once this is true.
	 */
	private boolean welcomed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getComponent().inject(this);

		// The App Link target is only logged here.
		Uri targetUrl = bolts.AppLinks.getTargetUrlFromInboundIntent(this, getIntent());
		if (targetUrl != null) {
			Logger.debug("App Link Target URL: " + targetUrl.toString());
		}

		setContentView(R.layout.activity_main);
		getSupportFragmentManager().addOnBackStackChangedListener(this);
		
		if (!authManager.isAuthenticated()) {
			startActivityForResult(new Intent(this, AuthActivity.class), 1001);
			
		} else {
			// On recreation, needsSetup stays false and the fragment manager restores the screens.
			// Startup is not repeated.
			if (savedInstanceState != null) {
				welcomed = savedInstanceState.getBoolean("user_welcomed");
			} else {
				needsSetup = true;
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		// Paired with unregister in onStop, so the subscriber methods below receive nothing while
		// the activity is stopped.
		eventBus.register(this);
		
		android.support.v7.app.ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			// onBackStackChanged fires only when the stack changes, so the up arrow's initial
			// state is set here.
			actionBar.setDisplayHomeAsUpEnabled(getSupportFragmentManager().getBackStackEntryCount() > 0);
		}
		
		io.branch.referral.Branch.getInstance().initSession(
				new io.branch.referral.Branch.BranchReferralInitListener() {
					@Override
					public void onInitFinished(JSONObject values, io.branch.referral.BranchError error) {
						if (error == null) {
							// A missing key yields null; TextUtils.isEmpty rejects both null and
							// an empty string before the service is started.
							String referrer = values.optString("referrer", null);
							if (!TextUtils.isEmpty(referrer)) {
								Intent intent = new Intent(MainActivity.this, InstallTrackerService.class);
								intent.putExtra("referrer", referrer);
								startService(intent);
							}
							
						} else {
							Logger.error(error.getMessage());
						}
					}
				},
				getIntent().getData(), this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		
		eventBus.unregister(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		pushTokenUpdater.cancelAllNotifications();
	}
	
	@Override
	protected void onPostResume() {
		super.onPostResume();

		// onActivityResult is delivered before onResume, so a successful sign-in that set
		// needsSetup is also handled here. This hook runs after the fragments have resumed, so the
		// transactions in loadStartupState are committed on a resumed host.
		if (needsSetup) {
			adManager.record();
			loadStartupState();
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		outState.putBoolean("user_welcomed", welcomed);
	}

	/**
	 * Scans the top-level fragments in order. The first visible one with a non-empty child back
	 * stack pops it synchronously and returns that result. If none qualifies, the method returns
	 * false.
	 */
	private boolean popChildBackStack() {
		for (android.support.v4.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
			if (fragment != null && fragment.isVisible()) {
				FragmentManager childFragmentManager = fragment.getChildFragmentManager();
				if (childFragmentManager.getBackStackEntryCount() > 0) {
					return childFragmentManager.popBackStackImmediate();
				}
			}
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		if (!popChildBackStack()) {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Up tries three steps in order: a child stack, then the activity's own back stack, then
		// the default up navigation.
		return popChildBackStack() || (fragmentManager.getBackStackEntryCount() > 0 && fragmentManager.popBackStackImmediate()) || super.onSupportNavigateUp();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1001) {
			if (resultCode == RESULT_OK) {
				// Startup then runs in the following onPostResume, not here.
				needsSetup = true;
				
				BmsConnectionHelper.connect(getApplicationContext());

				if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
						PackageManager.PERMISSION_GRANTED) {
					// Permission already granted
				} else {
					// Permission not granted yet
					startActivity(new Intent(this, LocationRationaleActivity.class));
				}
				
			} else {
				Logger.info("Authentication unsuccessful. Quiting application");
				finish();
			}
			
		} else if (requestCode == 1002) {
			finish();
			
		} else if (requestCode == 201) {
			// A code of 201 is handed to subscribers as a PurchaseActivityResultEvent instead of
			// being handled in this class.
			eventBus.post(new PurchaseActivityResultEvent(requestCode, resultCode, data));
			
		} else {
			// Any other code is left to the superclass, which passes it on to the fragments.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// setIntent lets openFromIntent, here or later in loadStartupState, read the new extras
		// instead of the launching ones.
		setIntent(intent);
		if (!authManager.isAuthenticated()) {
			startActivityForResult(new Intent(this, AuthActivity.class), 1001);
			
		} else {
			openFromIntent();
		}
	}

	// Called when the fragment back stack changes
	@Override
	public void onBackStackChanged() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		int index = fragmentManager.getBackStackEntryCount();
		if (index > 0) {
			// An entry's name equals the tag given in showFragmentWithTransition, so the fragment
			// now on top is found. This happens after pushes as well as pops.
			android.support.v4.app.Fragment fragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(index - 1).getName());
			if (fragment instanceof BaseFragment2) {
				BaseFragment2 baseFragment = (BaseFragment2) fragment;
				baseFragment.onBackStackResumed();
			}
		}

		android.support.v7.app.ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(index > 0);
		}
	}

	@Override
	public void openProfile(String userId, View transitionView) {
		android.support.v4.app.Fragment fragment = ProfileFragment.newInstance(userId);
		// The user id suffix gives each user's profile its own tag and back stack name.
		showFragmentWithTransition(fragment, userId, transitionView);
	}
	
	@Override
	public void openSelectGame(String userId) {
		android.support.v4.app.Fragment fragment = SelectGameFragment.newInstance(userId);
		showFragmentTagged(fragment, userId);
	}
	
	@Override
	public void openProspectiveFriends() {
		android.support.v4.app.Fragment fragment = ProspectiveFriendsFragment.newInstance();
		showFragment(fragment);
	}

	@Override
	public void openFollowings(String viewId) {
		android.support.v4.app.Fragment fragment = FollowingsFragment.newInstance(viewId);
		showFragmentTagged(fragment, viewId);
	}

	@Override
	public void openQuickPlay(String game) {
		QuickPlayDialog.newInstance(game)
				.show(getSupportFragmentManager(), QuickPlayDialog.class.getCanonicalName());
	}

	@Override
	public void openFollowers(String viewId) {
		android.support.v4.app.Fragment fragment = FollowersFragment.newInstance(viewId);
		showFragmentTagged(fragment, viewId);
	}

	@Override
	public void playGame(String game, String opponentViewId, String challengeViewId) {
		// If the game is not enabled, MissingGameDialog is shown instead of launching the game
		// activity.
		if (MiniGame.isGameEnabled(game)) {
			Intent intent = GameIntents.buildIntent(this, 0,
					game, opponentViewId, challengeViewId);
			startActivity(intent);
			
		} else {
			MissingGameDialog.newInstance()
					.show(getSupportFragmentManager(), MissingGameDialog.class.getCanonicalName());
		}
	}

	@Override
	public void inviteFriends() {
		// The click is tracked even when the invite dialog cannot be shown.
		analytics.trackEvent("InviteFriends", "InviteFriendsClick");
		
		if (com.facebook.share.widget.AppInviteDialog.canShow()) {
			com.facebook.share.widget.AppInviteDialog.show(this,
					new com.facebook.share.model.AppInviteContent.Builder()
					.setApplinkUrl("https://fb.me/YOUR_APP_LINK_ID")
					.setPreviewImageUrl("https://cdn.example/img/facebook-invite.png")
					.build());
		}
	}

	@Override
	public void openInterests(String environmentViewId) {
		android.support.v4.app.Fragment fragment = InterestsFragment.newInstance(environmentViewId);
		showFragmentTagged(fragment, environmentViewId);
	}

	@Override
	public void openFacebookPhotos() {
		android.support.v4.app.Fragment fragment = FacebookPhotosFragment.newInstance();
		showFragment(fragment);
	}

	@Override
	public void openAddPhoto() {
		// The gallery is pushed first and becomes the dialog's target fragment, so the dialog can
		// hand its result to that gallery instance.
		PhotoGalleryFragment photoGalleryFragment = PhotoGalleryFragment.newInstance(null);
		showFragment(photoGalleryFragment);
		
		AddPhotoDialog addPhotoDialog = AddPhotoDialog.newInstance();
		addPhotoDialog.setTargetFragment(photoGalleryFragment, 0);
		addPhotoDialog.show(getSupportFragmentManager(), AddPhotoDialog.class.getCanonicalName());
	}

	@Override
	public void openGallery(String eventAction) {
		android.support.v4.app.Fragment fragment = PhotoGalleryFragment.newInstance(eventAction);
		showFragmentTagged(fragment, eventAction);
	}

	@Override
	public void openPhoto(String originViewId, String photoViewId, View transitionView) {
		android.support.v4.app.Fragment fragment = PhotoFragment.newInstance(originViewId, photoViewId);
		showFragmentWithTransition(fragment, originViewId + "|" + photoViewId, transitionView);
	}

	@Override
	public void openMessages(String viewId, String messageViewId) {
		android.support.v4.app.Fragment fragment = MessagesFragment.newInstance(viewId, messageViewId);
		showFragmentTagged(fragment, viewId);
	}

	@Override
	public void openFeedback() {
		android.support.v4.app.Fragment fragment = FeedbackFragment.newInstance();
		showFragment(fragment);
	}

	@Override
	public void openSettings() {
		android.support.v4.app.Fragment fragment = SettingsHostFragment.newInstance();
		showFragment(fragment);
	}

	@Override
	public void openCredit() {
		android.support.v4.app.Fragment fragment = CreditFragment2.newInstance();
		showFragment(fragment);
	}

	@Override
	public void openNotifications() {
		android.support.v4.app.Fragment fragment = NotificationFragment.newInstance();
		showFragment(fragment);
	}

	@Override
	public void openDeauth() {
		Intent intent = new Intent(this, DeauthActivity.class);
		startActivity(intent);
		// Finishing here keeps back navigation from returning to the main screen.
		// openDeleteAccount below does the same.
		finish();
	}

	@Override
	public void openDeleteAccount() {
		Intent intent = new Intent(this, DeleteAccountActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void openSuggestions() {
		android.support.v4.app.Fragment fragment = SuggestionFragment.newInstance();
		showFragment(fragment);
	}

	@Override
	public void openVerified() {
		// Removes the current top entry so that VerifiedFragment takes its place instead of
		// stacking above it. The pop and the later commit are queued and run in that order.
		getSupportFragmentManager().popBackStack();
		
		android.support.v4.app.Fragment fragment = VerifiedFragment.newInstance();
		showFragment(fragment);
	}

	@Override
	public void openGames() {
		openTab("games");
	}

	@Override
	public void openHelp(String eventName) {
		Intent intent = new Intent(this, HelpActivity.class);
		if (eventName != null) {
			intent.putExtra("game", eventName);
		}
		startActivity(intent);
	}

	@Override
	public void openStatistics(String shareViewId) {
		android.support.v4.app.Fragment fragment = StatisticsTabsFragment.newInstance(shareViewId);
		showFragment(fragment);
	}

	@Override
	public void openVerification() {
		android.support.v4.app.Fragment fragment = VerifyFragment.newInstance();
		showFragment(fragment);
	}
	
	public void showLevelUpDialog(String level, long credits) {
		LevelUpDialogFragment.newInstance(level, credits)
				.show(getSupportFragmentManager(), LevelUpDialogFragment.class.getCanonicalName());
	}
	
	private void replaceFragment(android.support.v4.app.Fragment fragment) {
		// Uses the plain class name with no back stack entry. openTab relies on this to find
		// MainFragment with findFragmentByTag.
		String tag = fragment.getClass().getCanonicalName();
		getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment, tag)
				.commit();
	}
	
	private void showFragment(android.support.v4.app.Fragment fragment) {
		showFragmentTagged(fragment, null);
	}
	
	private void showFragmentTagged(android.support.v4.app.Fragment fragment, String tag) {
		showFragmentWithTransition(fragment, tag, null);
	}
	
	/**
	 * The tag is the class name plus an optional suffix, for example a ProfileFragment tag
	 * followed by the user id. It is also the back stack entry name that onBackStackChanged() relies on.
	 */
	private void showFragmentWithTransition(android.support.v4.app.Fragment fragment, String tag, View transitionView) {
		// Example: openPhoto("a", "b") produces the PhotoFragment canonical name followed by
		// "a|b". Screens opened with a null tag share the bare class name.
		String fragmentTag = fragment.getClass().getCanonicalName();
		if (tag != null) {
			fragmentTag += tag;
		}
		
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
				.replace(R.id.content, fragment, fragmentTag)
				.addToBackStack(fragmentTag);
		if (transitionView != null) {
			transaction.addSharedElement(transitionView, android.support.v4.view.ViewCompat.getTransitionName(transitionView));
		} else {
			// fragment open transition
			transaction.setTransition(4097);
		}
		transaction.commit();
	}
	
	private void openTab(String startTab) {
		if (startTab == null) {
			startTab = "games";
		}
		
		// Before the first startup completes, welcomed is false, so a fresh MainFragment always
		// replaces the content. Afterwards, the stack is cleared and an existing MainFragment only
		// switches to the requested tab.
		if (welcomed) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			
			String tag = MainFragment.class.getCanonicalName();
			if (fragmentManager.getBackStackEntryCount() > 0) {
				// pop the whole back stack
				fragmentManager.popBackStack(null, 1);
			}
			
			MainFragment fragment = (MainFragment) fragmentManager.findFragmentByTag(tag);
			if (fragment != null) {
				fragment.selectTab(startTab);
				return;
			}
		}
		
		replaceFragment(MainFragment.newInstance(startTab));
	}
	
	private void openFromIntent() {
		String action = getIntent().getStringExtra(EXTRA_ACTION);
		// No action, or one not listed below, opens the games tab. An unknown action falls back
		// to it as well.
		if (action == null) {
			openTab("games");
		} else {
			switch (action) {
				case ACTION_MESSAGES:
					openTab("conversations");
					String conversationId = getIntent().getStringExtra(EXTRA_ID);
					// The null view id selects a conversation only by EXTRA_ID. With a null tag,
					// this entry is named by the class name alone.
					showFragment(MessagesFragment.newInstance((String) null, conversationId));
					break;
				case ACTION_CONVERSATIONS:
					openTab("conversations");
					break;
				case ACTION_PROFILE:
					// A null tab becomes "games" in openTab. The profile for EXTRA_ID is then
					// pushed above the tab screen.
					openTab(null);
					String userId = getIntent().getStringExtra(EXTRA_ID);
					showFragment(ProfileFragment.newInstance(userId));
					break;
				case ACTION_DISCOVER:
					openTab("discover");
					break;
				case ACTION_RECENT_GAMES:
					openTab("recent_games");
					break;
				case ACTION_NOTIFICATIONS:
					openTab(null);
					showFragment(NotificationFragment.newInstance());
					break;
				case ACTION_CLAIM_CREDIT:
					openTab(null);
					showFragment(CreditFragment2.newInstance());
					break;
				default:
					openTab("games");
					break;
			}
		}
	}
	
	private void loadStartupState() {
		// Cleared first so that a later onPostResume does not repeat this work.
		needsSetup = false;

		// This runs while welcomed is still false, so the first openTab always installs a new
		// MainFragment.
		openFromIntent();
		startupTasks.checkAndShow();

		pushManager.initialize();
		creditManager.postNotifyRequest();
		
		int level = preferences.getInt("level_up_dialog", 0);
		long credits = preferences.getLong("level_up_credit", 0);
		// A stored level triggers the dialog once, and both keys are then reset. Example: a stored
		// level of 5 with 200 credits shows "5" and 200, then writes 0 and 0.
		if (level != 0) {
			showLevelUpDialog(String.valueOf(level), credits);
			preferences.edit()
					.putInt("level_up_dialog", 0)
					.putLong("level_up_credit", 0)
					.apply();
		}

		// When that package is installed, the "fb_native_ad" flag is set to true. Nothing here
		// ever sets it back to false.
		if (IntentUtils.isPackageInstalled(this, "com.facebook.katana")) {
			preferences.edit()
					.putBoolean("fb_native_ad", true)
					.apply();
		}

		welcomed = true;
	}
	
	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
	public void onVersionUpdateEvent(PlaceholderHolder event) {
		// The activity finishes right after starting the update screen.
		startActivityForResult(new Intent(this, VersionUpdateActivity.class), 1002);
		finish();
	}

	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
	public void onLevelUpEvent(LevelUpEvent event) {
		// Clears the stored level so loadStartupState does not show the same dialog again. The
		// credit key is left unchanged.
		preferences.edit().putInt("level_up_dialog", 0).apply();
		showLevelUpDialog(String.valueOf(event.getLevel()), event.getCredits());
		event.markDone();
	}

	/**
	 * These subscribers run off the main thread. Priority 5 puts them ahead of default-priority
	 * (0) subscribers in EventBus delivery order. Each one only calls markDone on its event, and
	 * only while this activity is started.
	 */
	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 5)
	public void onMessageReceived(MessageReceivedEvent event) {
		event.markDone();
	}

	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 5)
	public void onUnknownConversationLoaded(LoungeInfoLoadedEvent event) {
		event.markDone();
	}
	
	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 5)
	public void onTurnPushReceived(TurnPushEvent event) {
		event.markDone();
	}
	
	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 5)
	public void onGameLoaded(TurnUpdateEvent event) {
		event.markDone();
	}
	
	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 5)
	public void onFollowPushReceived(FollowPushEvent event) {
		event.markDone();
	}

	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 5)
	public void onFriendJoinedPushReceived(FriendJoinedPushEvent event) {
		event.markDone();
	}
	
	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 5)
	public void onProfileVisitPushReceived(ProfileVisitPushEvent event) {
		event.markDone();
	}
	
	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 5)
	public void onGameOfferPushReceived(GameOfferPushEvent event) {
		event.markDone();
	}
	
	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 5)
	public void onGameRecallPushReceived(ActiveOpponentPush event) {
		event.markDone();
	}
}
