/*
 * A Dagger members injector for SupplierService. Each provider is asked once per injectMembers
 * call and its value is stored in the matching field. The user id provider is different: it is
 * wrapped in a lazy that calls it only on the first get. The static create and the constructor
 * build the same injector, and their argument order is the field order.
 */
package com.galririo.unity;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.game.GameJobManager;
import com.galririo.message.MessageManager;
import com.galririo.profile.ProfileJobScheduler;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Injects SupplierService's fields; the user id is read on first use.
 */
public final class SupplierServiceMembersInjector implements MembersInjector<SupplierService> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ProfileJobScheduler> profileManagerProvider;
  private final Provider<GameJobManager> gameManagerProvider;
  private final Provider<MessageManager> messageManagerProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  /**
   * Kept as a provider, not a value, so that injectMembers can defer reading it.
   */
  private final Provider<String> userIdProvider;

  public SupplierServiceMembersInjector(Provider<EventBus> eventBusProvider, Provider<ProfileJobScheduler> profileManagerProvider,
      Provider<GameJobManager> gameManagerProvider, Provider<MessageManager> messageManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<String> userIdProvider) {
    this.eventBusProvider = eventBusProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.gameManagerProvider = gameManagerProvider;
    this.messageManagerProvider = messageManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.userIdProvider = userIdProvider;
  }

  public static MembersInjector<SupplierService> create(Provider<EventBus> eventBusProvider, Provider<ProfileJobScheduler> profileManagerProvider,
      Provider<GameJobManager> gameManagerProvider, Provider<MessageManager> messageManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<String> userIdProvider) {
    return new SupplierServiceMembersInjector(eventBusProvider, profileManagerProvider, gameManagerProvider,
        messageManagerProvider, preferencesProvider, analyticsProvider, userIdProvider);
  }

  @Override
  public void injectMembers(SupplierService instance) {
    // A null target fails here, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All fields except the user id are filled eagerly, one after another, in this order.
    instance.eventBus = eventBusProvider.get();
    instance.profileManager = profileManagerProvider.get();
    instance.gameManager = gameManagerProvider.get();
    instance.messageManager = messageManagerProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.analytics = analyticsProvider.get();
    // DoubleCheck.lazy caches the first result under double-checked locking, so every get on the
    // service's supplier returns the value of one provider call, even across threads.
    instance.userIdSupplier = DoubleCheck.lazy(userIdProvider);
  }
}
