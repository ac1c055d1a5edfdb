/*
 * Fills a LoungeMessageReceiver's four dependencies. The event bus is fetched at injection time,
 * while the message manager, push router and user id are wrapped in Lazy handles that call their
 * providers only on the first get().
 */
package com.galririo.message;

import com.galririo.push.PushRouter;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class LoungeMessageReceiverMembersInjector implements MembersInjector<LoungeMessageReceiver> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<MessageManager> messageSenderProvider;
  private final Provider<PushRouter> pushManagerProvider;
  private final Provider<String> userIdProvider;

  public LoungeMessageReceiverMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<MessageManager> messageSenderProvider,
      Provider<PushRouter> pushManagerProvider,
      Provider<String> userIdProvider) {
    // These checks run only when JVM assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert messageSenderProvider != null;
    this.messageSenderProvider = messageSenderProvider;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  public static MembersInjector<LoungeMessageReceiver> create(
      Provider<EventBus> eventBusProvider,
      Provider<MessageManager> messageSenderProvider,
      Provider<PushRouter> pushManagerProvider,
      Provider<String> userIdProvider) {
    return new LoungeMessageReceiverMembersInjector(eventBusProvider, messageSenderProvider, pushManagerProvider, userIdProvider);
  }

  @Override
  public void injectMembers(LoungeMessageReceiver instance) {
    // A null receiver fails here before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.messageSender = dagger.internal.DoubleCheck.lazy(messageSenderProvider);
    instance.pushManager = dagger.internal.DoubleCheck.lazy(pushManagerProvider);
    // Each Lazy caches its first result, so a receiver keeps the user id it first read for its
    // whole lifetime.
    instance.userId = dagger.internal.DoubleCheck.lazy(userIdProvider);
  }
}
