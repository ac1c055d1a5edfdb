/*
 * Dagger members injector for NavigationPresenter. It keeps one provider per injected field, and
 * each injectMembers call writes every provider's current value into the matching package-visible
 * field. The constructor and create take the providers in the same order: event bus, profile
 * scheduler, user id.
 */
package com.galririo.navigation;

import com.galririo.profile.ProfileJobScheduler;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Fills NavigationPresenter's event bus, profile scheduler and user id.
 */
public final class NavigationPresenterMembersInjector implements MembersInjector<NavigationPresenter> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ProfileJobScheduler> profileInfoProvider;
  private final Provider<String> userIdProvider;

  public NavigationPresenterMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<ProfileJobScheduler> profileInfoProvider,
      Provider<String> userIdProvider) {
    this.eventBusProvider = eventBusProvider;
    this.profileInfoProvider = profileInfoProvider;
    this.userIdProvider = userIdProvider;
  }

  public static MembersInjector<NavigationPresenter> create(
      Provider<EventBus> eventBusProvider,
      Provider<ProfileJobScheduler> profileInfoProvider,
      Provider<String> userIdProvider) {
    return new NavigationPresenterMembersInjector(eventBusProvider, profileInfoProvider, userIdProvider);
  }

  @Override
  public void injectMembers(NavigationPresenter instance) {
    // A null target fails fast, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are read on each call, in field order; the user id is whatever its provider
    // returns at injection time and is not refreshed later.
    instance.eventBus = eventBusProvider.get();
    instance.profileInfo = profileInfoProvider.get();
    instance.userId = userIdProvider.get();
  }
}
