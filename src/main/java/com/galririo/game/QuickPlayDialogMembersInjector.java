/*
 * Dagger members injector for QuickPlayDialog. Unlike the job injectors, it has no base-class
 * step: it sets only the bus, presenter and analytics fields, each from its own provider.
 */
package com.galririo.game;

import com.galririo.common.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class QuickPlayDialogMembersInjector implements MembersInjector<QuickPlayDialog> {
  private final Provider<EventBus> busProvider;

  private final Provider<GameJobManager> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public QuickPlayDialogMembersInjector(Provider<EventBus> busProvider, Provider<GameJobManager> presenterProvider, Provider<AnalyticsTracker> analyticsProvider) {  
    // Checked only when Java assertions are enabled.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<QuickPlayDialog> create(Provider<EventBus> busProvider, Provider<GameJobManager> presenterProvider, Provider<AnalyticsTracker> analyticsProvider) {  
    return new QuickPlayDialogMembersInjector(busProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(QuickPlayDialog instance) {  
    // A null target fails with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a fresh get() from its provider on every injection, for example when the
    // fragment is recreated.
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
