/*
 * Fills a VerifyJob's dependencies from three providers. The shared FetchStatusJobMembersInjector
 * handles the event bus and preferences, then the job's own fields are set.
 */
package com.galririo.verify;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;

public final class VerifyJobMembersInjector implements MembersInjector<VerifyJob> {
  private final Provider<EventBus> eventBus;

  private final Provider<SharedPreferences> prefs;

  private final Provider<ApiClient> credits;

  public VerifyJobMembersInjector(
      Provider<EventBus> eventBus,
      Provider<SharedPreferences> prefs,
      Provider<ApiClient> credits) {
    assert eventBus != null;
    this.eventBus = eventBus;
    assert prefs != null;
    this.prefs = prefs;
    assert credits != null;
    this.credits = credits;
  }

  public static MembersInjector<VerifyJob> create(
      Provider<EventBus> eventBus,
      Provider<SharedPreferences> prefs,
      Provider<ApiClient> credits) {
    return new VerifyJobMembersInjector(eventBus, prefs, credits);
  }

  @Override
  public void injectMembers(VerifyJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBus);
    FetchStatusJobMembersInjector.injectPreferences(instance, prefs);
    // VerifyJob reads its own eventBus and verificationService fields in fetchStatus, onSuccess
    // and onCancel, so they are assigned here in addition to the delegated calls.
    instance.eventBus = eventBus.get();
    // The provider named credits supplies the ApiClient used for every verification call.
    instance.verificationService = credits.get();
  }
}
