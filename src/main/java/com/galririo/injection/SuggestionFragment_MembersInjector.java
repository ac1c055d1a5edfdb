/*
 * Fills each of the six injectable fields of a SuggestionFragment from its own provider. The
 * constructor only stores the providers, and values are taken from them each time injectMembers
 * runs. Whether two fragments share an object therefore depends on how each provider is bound.
 * create is a static shortcut to the constructor.
 */
package com.galririo.injection;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.InterstitialManager;
import com.galririo.profile.ProfileJobScheduler;

public final class SuggestionFragment_MembersInjector implements dagger.MembersInjector<SuggestionFragment> {
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final javax.inject.Provider<ProfileJobScheduler> profileManagerProvider;

  private final javax.inject.Provider<SuggestionJobs> suggestionJobsProvider;

  private final javax.inject.Provider<AnalyticsTracker> trackerProvider;

  private final javax.inject.Provider<String> targetUserIdProvider;

  private final javax.inject.Provider<InterstitialManager> adProviderProvider;

  public SuggestionFragment_MembersInjector(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<ProfileJobScheduler> profileManagerProvider,
      javax.inject.Provider<SuggestionJobs> suggestionJobsProvider,
      javax.inject.Provider<AnalyticsTracker> trackerProvider,
      javax.inject.Provider<String> targetUserIdProvider,
      javax.inject.Provider<InterstitialManager> adProviderProvider) {
    // These asserts run only with assertions enabled; with them off, a null provider is stored and
    // throws a NullPointerException once injectMembers calls get on it.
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
  public void injectMembers(SuggestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment, so the fragment's injected fields must stay visible within this
    // package and cannot become private.
    instance.eventBus = eventBusProvider.get();
    instance.profileManager = profileManagerProvider.get();
    instance.suggestionJobs = suggestionJobsProvider.get();
    instance.tracker = trackerProvider.get();
    // Comes from a plain String provider, so its value depends entirely on the component's String
    // binding.
    instance.targetUserId = targetUserIdProvider.get();
    instance.adProvider = adProviderProvider.get();
  }

  public static dagger.MembersInjector<SuggestionFragment> create(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<ProfileJobScheduler> profileManagerProvider,
      javax.inject.Provider<SuggestionJobs> suggestionJobsProvider,
      javax.inject.Provider<AnalyticsTracker> trackerProvider,
      javax.inject.Provider<String> targetUserIdProvider,
      javax.inject.Provider<InterstitialManager> adProviderProvider) {
    return new SuggestionFragment_MembersInjector(eventBusProvider, profileManagerProvider, suggestionJobsProvider, trackerProvider, targetUserIdProvider, adProviderProvider);
  }
}
