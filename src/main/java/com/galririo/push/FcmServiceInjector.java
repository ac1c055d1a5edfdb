/*
 * Fills the six injectable fields of FcmService from their Providers. Five are resolved at
 * injection time by calling get. The user id is wrapped in a Lazy instead, so FcmService can put
 * off its lookup until a push needs it and catch any failure there.
 */
package com.galririo.push;

import android.content.SharedPreferences;

import com.galririo.activity.ActivityRecorder;
import com.galririo.credit.CreditAlarmScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmServiceInjector implements MembersInjector<FcmService> {
  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final Provider<PushRouter> registrarProvider;

  private final Provider<CreditAlarmScheduler> creditManagerProvider;

  private final Provider<ActivityRecorder> activityRecorderProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<String> userIdProvider;

  public FcmServiceInjector(
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<PushRouter> registrarProvider,
      Provider<CreditAlarmScheduler> creditManagerProvider,
      Provider<ActivityRecorder> activityRecorderProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<String> userIdProvider) {
    // Each assert runs only when JVM assertions are enabled; with them off a null provider is
    // stored and fails at injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert registrarProvider != null;
    this.registrarProvider = registrarProvider;
    assert creditManagerProvider != null;
    this.creditManagerProvider = creditManagerProvider;
    assert activityRecorderProvider != null;
    this.activityRecorderProvider = activityRecorderProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<FcmService> create(
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<PushRouter> registrarProvider,
      Provider<CreditAlarmScheduler> creditManagerProvider,
      Provider<ActivityRecorder> activityRecorderProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<String> userIdProvider) {
    return new FcmServiceInjector(eventBusProvider, registrarProvider, creditManagerProvider, activityRecorderProvider, preferencesProvider, userIdProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    // A null target is rejected before any field is assigned, not partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.registrar = registrarProvider.get();
    instance.creditManager = creditManagerProvider.get();
    instance.activityRecorder = activityRecorderProvider.get();
    instance.preferences = preferencesProvider.get();
    // DoubleCheck.lazy caches the first value the provider returns, so repeated get calls on one
    // FcmService give the same id; a call that throws stores nothing, so the next push tries
    // again.
    instance.userIdProvider = dagger.internal.DoubleCheck.lazy(userIdProvider);
  }
}
