/*
 * Fills AuthActivity's four package-private dependency fields from providers, in Dagger's
 * MembersInjector form. The constructor checks its providers only with assert, which runs only
 * when assertions are enabled, while injectMembers rejects a null activity with
 * NullPointerException. Each call asks every provider again, so whether activities share an
 * instance depends on how each provider is scoped.
 */
package com.galririo.auth;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AuthActivityInjector implements MembersInjector<AuthActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AuthAccountManager> authServerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AuthActivityInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AuthAccountManager> authServerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert authServerProvider != null;
    this.authServerProvider = authServerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory matching the constructor; it returns the injector typed as its interface.
   */
  public static MembersInjector<AuthActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<AuthAccountManager> authServerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new AuthActivityInjector(
        eventBusProvider, authServerProvider, analyticsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.authServer = authServerProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
