/*
 * Assigns FeedbackFragment's two @Inject fields from stored providers; each injectMembers call
 * fetches one value from each provider and writes it directly to the fragment.
 */
package com.galririo.feedback;

import com.galririo.common.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackSender> feedbackSenderProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public FeedbackFragment_MembersInjector(
      Provider<FeedbackSender> feedbackSenderProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // Null providers are caught only when assertions are enabled.
    assert feedbackSenderProvider != null;
    this.feedbackSenderProvider = feedbackSenderProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackSender> feedbackSenderProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new FeedbackFragment_MembersInjector(feedbackSenderProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // A null fragment fails immediately with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.feedbackSender = feedbackSenderProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
