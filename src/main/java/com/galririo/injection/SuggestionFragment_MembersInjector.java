package com.galririo.injection;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.InterstitialManager;
import com.galririo.profile.ProfileJobScheduler;

/**
 * Sets the fragment's six injected fields from their providers.
 */
public final class SuggestionFragment_MembersInjector implements b.b_2<SuggestionFragment> {
  private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider;

  private final javax.a.a_2<ProfileJobScheduler> profileManagerProvider;

  private final javax.a.a_2<SuggestionJobs> suggestionJobsProvider;

  private final javax.a.a_2<AnalyticsTracker> trackerProvider;

  /**
   * The target user id is also injected from a provider; the block-status loader reads it.
   */
  private final javax.a.a_2<String> targetUserIdProvider;

  private final javax.a.a_2<InterstitialManager> adProviderProvider;

  public SuggestionFragment_MembersInjector(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<ProfileJobScheduler> profileManagerProvider,
      javax.a.a_2<SuggestionJobs> suggestionJobsProvider,
      javax.a.a_2<AnalyticsTracker> trackerProvider,
      javax.a.a_2<String> targetUserIdProvider,
      javax.a.a_2<InterstitialManager> adProviderProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert suggestionJobsProvider != null;
    this.suggestionJobsProvider = suggestionJobsProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert targetUserIdProvider != null;
    this.targetUserIdProvider = targetUserIdProvider;
    assert adProviderProvider != null;
    this.adProviderProvider = adProviderProvider;
  }

  @Override
  public void a(SuggestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field reads its provider once, at injection time.
    instance.eventBus = eventBusProvider.b();
    instance.profileManager = profileManagerProvider.b();
    instance.suggestionJobs = suggestionJobsProvider.b();
    instance.tracker = trackerProvider.b();
    instance.targetUserId = targetUserIdProvider.b();
    instance.adProvider = adProviderProvider.b();
  }

  public static b.b_2<SuggestionFragment> create(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<ProfileJobScheduler> profileManagerProvider,
      javax.a.a_2<SuggestionJobs> suggestionJobsProvider,
      javax.a.a_2<AnalyticsTracker> trackerProvider,
      javax.a.a_2<String> targetUserIdProvider,
      javax.a.a_2<InterstitialManager> adProviderProvider) {
    return new SuggestionFragment_MembersInjector(eventBusProvider, profileManagerProvider, suggestionJobsProvider, trackerProvider, targetUserIdProvider, adProviderProvider);
  }
}
