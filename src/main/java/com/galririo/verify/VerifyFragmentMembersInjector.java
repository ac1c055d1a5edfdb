/*
 * Assigns the four dependencies of a VerifyFragment from providers supplied at construction,
 * writing straight into its package-visible fields. create is a static factory that only forwards
 * to the constructor.
 */
package com.galririo.verify;

import android.content.SharedPreferences;

import com.galririo.auth.AuthAccountManager;
import com.galririo.common.AnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;

public final class VerifyFragmentMembersInjector implements MembersInjector<VerifyFragment> {
  private final Provider<EventBus> eventBus;

  private final Provider<AuthAccountManager> verificationService;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<SharedPreferences> prefs;

  public VerifyFragmentMembersInjector(
      Provider<EventBus> eventBus,
      Provider<AuthAccountManager> verificationService,
      Provider<AnalyticsTracker> analytics,
      Provider<SharedPreferences> prefs) {
    // Null providers are caught here only when assertions are enabled; otherwise a null one shows
    // up as a NullPointerException at injection time.
    assert eventBus != null;
    this.eventBus = eventBus;
    assert verificationService != null;
    this.verificationService = verificationService;
    assert analytics != null;
    this.analytics = analytics;
    assert prefs != null;
    this.prefs = prefs;
  }

  public static MembersInjector<VerifyFragment> create(
      Provider<EventBus> eventBus,
      Provider<AuthAccountManager> verificationService,
      Provider<AnalyticsTracker> analytics,
      Provider<SharedPreferences> prefs) {
    return new VerifyFragmentMembersInjector(eventBus, verificationService, analytics, prefs);
  }

  @Override
  public void injectMembers(VerifyFragment instance) {
    // A null fragment is rejected with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is fetched from its provider on every call, so whether fragments share instances
    // depends on how the providers are bound.
    instance.eventBus = eventBus.get();
    instance.verificationService = verificationService.get();
    instance.analytics = analytics.get();
    instance.prefs = prefs.get();
  }
}
