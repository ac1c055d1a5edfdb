package com.galririo.credit;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Fills PurchaseJob's fields from the EventBus, SharedPreferences and ApiClient providers. The
 * static helpers of FetchStatusJobMembersInjector set the base class's bus and preferences, and
 * then the job's own bus and api are assigned. Each instance gets fresh get() calls, one for each
 * field.
 */
public final class PurchaseJobMembersInjector implements MembersInjector<PurchaseJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ApiClient> apiProvider;

  public PurchaseJobMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> apiProvider) {  
    // Each assert only checks when assertions are enabled, so a null provider otherwise surfaces
    // later in injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PurchaseJob> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> apiProvider) {  
    return new PurchaseJobMembersInjector(
        eventBusProvider, preferencesProvider, apiProvider);
  }

  @Override
  public void injectMembers(PurchaseJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class helpers must run too, because the job's own fields do not cover what
    // FetchStatusJob needs.
    FetchStatusJobMembersInjector.injectEventBus(
        instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(
        instance, preferencesProvider);
    instance.bus = eventBusProvider.get();
    instance.api = apiProvider.get();
  }
}
