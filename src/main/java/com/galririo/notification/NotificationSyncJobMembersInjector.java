/*
 * Dagger members injector for NotificationSyncJob. It fills the base-class event bus and
 * preferences through FetchStatusJobMembersInjector, then the job's own transient eventBus and
 * repository, which are not serialized with the job.
 */
package com.galririo.notification;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationSyncJobMembersInjector implements MembersInjector<NotificationSyncJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ApiClient> repositoryProvider;

  public NotificationSyncJobMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> repositoryProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces in
    // injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<NotificationSyncJob> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> repositoryProvider) {
    return new NotificationSyncJobMembersInjector(
        eventBusProvider, preferencesProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(NotificationSyncJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then this job's own fields; eventBusProvider supplies both
    // the base-class field and the job's eventBus.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    instance.eventBus = eventBusProvider.get();
    instance.repository = repositoryProvider.get();
  }
}
