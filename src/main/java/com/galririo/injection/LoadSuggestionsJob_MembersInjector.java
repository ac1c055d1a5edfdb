package com.galririo.injection;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

/**
 * Fills the injected fields of a LoadSuggestionsJob, including those declared by its base job.
 */
public final class LoadSuggestionsJob_MembersInjector implements b.b_2<LoadSuggestionsJob> {
  private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider;

  private final javax.a.a_2<SharedPreferences> preferencesProvider;

  private final javax.a.a_2<ApiClient> apiServiceProvider;

  public LoadSuggestionsJob_MembersInjector(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<SharedPreferences> preferencesProvider,
      javax.a.a_2<ApiClient> apiServiceProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void a(LoadSuggestionsJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first, then the fields declared on this job.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    // Both fields are transient, so they must be injected again after the job is restored.
    instance.apiService = apiServiceProvider.b();
    // The same event bus provider feeds both the base class and this job's own field.
    instance.eventBus = eventBusProvider.b();
  }

  public static b.b_2<LoadSuggestionsJob> create(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<SharedPreferences> preferencesProvider,
      javax.a.a_2<ApiClient> apiServiceProvider) {
    return new LoadSuggestionsJob_MembersInjector(eventBusProvider, preferencesProvider, apiServiceProvider);
  }
}
