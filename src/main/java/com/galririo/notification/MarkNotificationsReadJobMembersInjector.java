/*
 * Dagger members injector that fills a MarkNotificationsReadJob from four providers. injectMembers
 * first hands the event bus and preferences providers to FetchStatusJobMembersInjector for the
 * base-class fields. It then sets the job's own eventBus, repository and countUpdater, calling
 * each provider once per call.
 */
package com.galririo.notification;

import android.content.SharedPreferences;

import com.galririo.activity.ActivityRecorder;
import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MarkNotificationsReadJobMembersInjector
    implements MembersInjector<MarkNotificationsReadJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ApiClient> repositoryProvider;

  private final Provider<ActivityRecorder> countUpdaterProvider;

  public MarkNotificationsReadJobMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> repositoryProvider,
      Provider<ActivityRecorder> countUpdaterProvider) {
    // These asserts check for non-null providers only when Java assertions are enabled; otherwise
    // a null provider fails later, in injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert countUpdaterProvider != null;
    this.countUpdaterProvider = countUpdaterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as its
   * MembersInjector interface.
   */
  public static MembersInjector<MarkNotificationsReadJob> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> repositoryProvider,
      Provider<ActivityRecorder> countUpdaterProvider) {
    return new MarkNotificationsReadJobMembersInjector(
        eventBusProvider, preferencesProvider, repositoryProvider, countUpdaterProvider);
  }

  @Override
  public void injectMembers(MarkNotificationsReadJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first; eventBusProvider is read here and read again for the job's
    // own eventBus field.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    instance.eventBus = eventBusProvider.get();
    instance.repository = repositoryProvider.get();
    // countUpdater must be set before onAdded runs, because onAdded calls its record.
    instance.countUpdater = countUpdaterProvider.get();
  }
}
