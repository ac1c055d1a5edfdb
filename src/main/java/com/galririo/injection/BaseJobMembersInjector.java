/*
 * Fills the dependencies of a SuggestionVisitJob from three providers kept since construction.
 * injectMembers hands the event bus and preferences to FetchStatusJobMembersInjector, then pulls
 * an ApiClient into the job's apiService field.
 */
package com.galririo.injection;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;

public final class BaseJobMembersInjector implements MembersInjector<SuggestionVisitJob> {
  private final Provider<EventBus> eventBus;

  private final Provider<SharedPreferences> prefs;

  private final Provider<ApiClient> credits;

  public BaseJobMembersInjector(
      Provider<EventBus> eventBus,
      Provider<SharedPreferences> prefs,
      Provider<ApiClient> credits) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert eventBus != null;
    this.eventBus = eventBus;
    assert prefs != null;
    this.prefs = prefs;
    assert credits != null;
    this.credits = credits;
  }

  public static MembersInjector<SuggestionVisitJob> create(
      Provider<EventBus> eventBus,
      Provider<SharedPreferences> prefs,
      Provider<ApiClient> credits) {
    return new BaseJobMembersInjector(eventBus, prefs, credits);
  }

  @Override
  public void injectMembers(SuggestionVisitJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBus);
    FetchStatusJobMembersInjector.injectPreferences(instance, prefs);
    // The provider named credits supplies the ApiClient, and get() is called again on each
    // injection.
    instance.apiService = credits.get();
  }
}
