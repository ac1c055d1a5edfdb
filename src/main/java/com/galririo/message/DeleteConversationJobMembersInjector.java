/*
 * Dagger members injector that sets DeleteConversationJob's eventBus and messageSync fields from
 * their providers. Unlike the FetchStatusJob injectors, it calls no base-class injector.
 */
package com.galririo.message;

import com.galririo.activity.ActivityRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class DeleteConversationJobMembersInjector implements MembersInjector<DeleteConversationJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ActivityRecorder> messageSyncProvider;

  public DeleteConversationJobMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<ActivityRecorder> messageSyncProvider) {
    // These assert statements take effect only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert messageSyncProvider != null;
    this.messageSyncProvider = messageSyncProvider;
  }

  public static MembersInjector<DeleteConversationJob> create(
      Provider<EventBus> eventBusProvider,
      Provider<ActivityRecorder> messageSyncProvider) {
    return new DeleteConversationJobMembersInjector(eventBusProvider, messageSyncProvider);
  }

  @Override
  public void injectMembers(DeleteConversationJob instance) {
    // A null target is rejected before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.messageSync = messageSyncProvider.get();
  }
}
