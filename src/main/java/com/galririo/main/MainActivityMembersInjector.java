/*
 * Populates the injectable fields of a MainActivity from ten providers stored at construction.
 * injectMembers checks the target for null and then resolves nine providers at once, assigning
 * each result to its field. The String provider is instead wrapped by DoubleCheck.lazy, which
 * calls it on the first get() and returns that same value afterwards. Field and provider names
 * differ in several places; for example, startupTasks receives the RatingDialogManager and
 * adManager the ActivityRecorder. The assignments in injectMembers therefore define which object
 * lands in which field.
 */
package com.galririo.main;

import android.content.SharedPreferences;

import com.galririo.auth.AuthAccountManager;
import com.galririo.common.AnalyticsTracker;
import com.galririo.credit.CreditAlarmScheduler;
import com.galririo.activity.ActivityRecorder;
import com.galririo.push.PushRouter;
import com.galririo.push.notification.NotificationPoster;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<RatingDialogManager> ratingDialogManagerProvider;
  private final Provider<AuthAccountManager> authManagerProvider;
  private final Provider<PushRouter> pushManagerProvider;
  private final Provider<CreditAlarmScheduler> creditManagerProvider;
  private final Provider<NotificationPoster> pushRegistrarProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<AnalyticsTracker> appStateProvider;
  private final Provider<ActivityRecorder> trackerProvider;
  private final Provider<String> initialTabProvider;

  /**
   * Each of the ten parameters has a distinct Provider type argument, so passing two in the wrong
   * order is rejected at compile time rather than injecting the wrong object.
   */
  public MainActivityMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<RatingDialogManager> ratingDialogManagerProvider,
      Provider<AuthAccountManager> authManagerProvider,
      Provider<PushRouter> pushManagerProvider,
      Provider<CreditAlarmScheduler> creditManagerProvider,
      Provider<NotificationPoster> pushRegistrarProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsTracker> appStateProvider,
      Provider<ActivityRecorder> trackerProvider,
      Provider<String> initialTabProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null provider is
    // stored and surfaces as NullPointerException at injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert ratingDialogManagerProvider != null;
    this.ratingDialogManagerProvider = ratingDialogManagerProvider;
    assert authManagerProvider != null;
    this.authManagerProvider = authManagerProvider;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert creditManagerProvider != null;
    this.creditManagerProvider = creditManagerProvider;
    assert pushRegistrarProvider != null;
    this.pushRegistrarProvider = pushRegistrarProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert initialTabProvider != null;
    this.initialTabProvider = initialTabProvider;
  }

  /**
   * Forwards the ten providers unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<RatingDialogManager> ratingDialogManagerProvider,
      Provider<AuthAccountManager> authManagerProvider,
      Provider<PushRouter> pushManagerProvider,
      Provider<CreditAlarmScheduler> creditManagerProvider,
      Provider<NotificationPoster> pushRegistrarProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsTracker> appStateProvider,
      Provider<ActivityRecorder> trackerProvider,
      Provider<String> initialTabProvider) {
    return new MainActivityMembersInjector(
        eventBusProvider,
        ratingDialogManagerProvider,
        authManagerProvider,
        pushManagerProvider,
        creditManagerProvider,
        pushRegistrarProvider,
        sharedPreferencesProvider,
        appStateProvider,
        trackerProvider,
        initialTabProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The null check comes first, so no provider is resolved for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read once per injectMembers call; whether two activities share an object
    // depends on the provider, not on this class.
    instance.eventBus = eventBusProvider.get();
    instance.startupTasks = ratingDialogManagerProvider.get();
    instance.authManager = authManagerProvider.get();
    instance.pushManager = pushManagerProvider.get();
    instance.creditManager = creditManagerProvider.get();
    instance.pushTokenUpdater = pushRegistrarProvider.get();
    instance.preferences = sharedPreferencesProvider.get();
    instance.analytics = appStateProvider.get();
    instance.adManager = trackerProvider.get();
    // The provider itself is passed to DoubleCheck.lazy and not resolved here.
    instance.pendingNavigation = dagger.internal.DoubleCheck.lazy(initialTabProvider);
  }
}
