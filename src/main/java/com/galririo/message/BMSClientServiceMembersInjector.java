/*
 * Fills a BMSClientService's five dependencies from providers. The event bus and preferences are
 * resolved at injection time, while the message manager, profile scheduler and push router are
 * wrapped in Lazy handles that are resolved only on first use.
 */
package com.galririo.message;

import android.content.SharedPreferences;

import com.galririo.profile.ProfileJobScheduler;
import com.galririo.push.PushRouter;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class BMSClientServiceMembersInjector implements MembersInjector<BMSClientService> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<MessageManager> messageSenderProvider;
  private final Provider<ProfileJobScheduler> profileManagerProvider;
  private final Provider<PushRouter> pushManagerProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public BMSClientServiceMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<MessageManager> messageSenderProvider,
      Provider<ProfileJobScheduler> profileManagerProvider,
      Provider<PushRouter> pushManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // Assertions are active only when enabled in the JVM, so in normal runs null providers are not
    // rejected here.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert messageSenderProvider != null;
    this.messageSenderProvider = messageSenderProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BMSClientService> create(
      Provider<EventBus> eventBusProvider,
      Provider<MessageManager> messageSenderProvider,
      Provider<ProfileJobScheduler> profileManagerProvider,
      Provider<PushRouter> pushManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new BMSClientServiceMembersInjector(eventBusProvider, messageSenderProvider, profileManagerProvider, pushManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BMSClientService instance) {
    // A null service is rejected with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    // DoubleCheck.lazy calls the provider on the first get() and returns that cached instance
    // afterwards, so building the manager is deferred until the service actually asks for it.
    instance.messageSender = dagger.internal.DoubleCheck.lazy(messageSenderProvider);
    instance.profileManager = dagger.internal.DoubleCheck.lazy(profileManagerProvider);
    instance.pushManager = dagger.internal.DoubleCheck.lazy(pushManagerProvider);
    // Resolved eagerly at injection time, like the event bus.
    instance.preferences = preferencesProvider.get();
  }
}
