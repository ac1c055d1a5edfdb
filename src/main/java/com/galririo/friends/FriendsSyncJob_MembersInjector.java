/*
 * Dagger members injector that gives a FriendsSyncJob its dependencies from three providers. The
 * constructor and create only store the providers. injectMembers sets the base-class event bus and
 * preferences through FetchStatusJobMembersInjector, then fills the job's own eventBus14 and
 * profileApi fields.
 */
package com.galririo.friends;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class FriendsSyncJob_MembersInjector implements MembersInjector<FriendsSyncJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ApiClient> profileApiProvider;

  public FriendsSyncJob_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> profileApiProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at its first get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
  }

  public static MembersInjector<FriendsSyncJob> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> profileApiProvider) {
    return new FriendsSyncJob_MembersInjector(
        eventBusProvider, preferencesProvider, profileApiProvider);
  }

  @Override
  public void injectMembers(FriendsSyncJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    // eventBus14 comes from the same provider as the base-class bus, and it is the bus that
    // onSuccess and onCancel post to.
    instance.eventBus14 = eventBusProvider.get();
    instance.profileApi = profileApiProvider.get();
  }
}
