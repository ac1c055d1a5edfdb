/*
 * Fills the five @Inject fields of NearbyFragment from the providers it holds. create and the
 * constructor only store the providers, and each injectMembers call takes one value from every
 * provider and assigns it straight to the fragment's package-visible fields.
 */
package com.galririo.discover;

import android.content.SharedPreferences;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.InterstitialManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class NearbyFragment_MembersInjector
    implements MembersInjector<NearbyFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DiscoverPresenter> presenterProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<InterstitialManager> configProvider;

  public NearbyFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<DiscoverPresenter> presenterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<InterstitialManager> configProvider) {
    // The asserts reject null providers only when assertions are enabled at run time.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  /**
   * Factory equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<NearbyFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<DiscoverPresenter> presenterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<InterstitialManager> configProvider) {
    return new NearbyFragment_MembersInjector(
        eventBusProvider, presenterProvider, prefsProvider, analyticsProvider, configProvider);
  }

  @Override
  public void injectMembers(NearbyFragment instance) {
    // Injecting into null fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so repeated injection can assign different instances,
    // depending on how each provider is scoped.
    instance.eventBus = eventBusProvider.get();
    instance.presenter = presenterProvider.get();
    instance.prefs = prefsProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.config = configProvider.get();
  }
}
