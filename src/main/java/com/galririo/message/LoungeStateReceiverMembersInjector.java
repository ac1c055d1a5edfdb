/*
 * Sets LoungeStateReceiver's EventBus field from a provider in Dagger's MembersInjector form;
 * create is a static factory equivalent to the constructor.
 */
package com.galririo.message;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoungeStateReceiverMembersInjector
    implements MembersInjector<LoungeStateReceiver> {
  private final Provider<EventBus> eventBusProvider;

  public LoungeStateReceiverMembersInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<LoungeStateReceiver> create(Provider<EventBus> eventBusProvider) {
    return new LoungeStateReceiverMembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(LoungeStateReceiver instance) {
    // A null receiver fails with a descriptive NullPointerException before the provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }
}
