/*
 * A Dagger members injector that fills MessengerService's eventBus field from its provider. The
 * static create and the constructor build the same injector.
 */
package com.galririo.unity;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects MessengerService's event bus.
 */
public final class MessengerServiceMembersInjector implements MembersInjector<MessengerService> {
  private final Provider<EventBus> eventBusProvider;

  public MessengerServiceMembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MessengerService> create(Provider<EventBus> eventBusProvider) {
    return new MessengerServiceMembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(MessengerService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so its own scope decides whether services
    // share one bus.
    instance.eventBus = eventBusProvider.get();
  }
}
