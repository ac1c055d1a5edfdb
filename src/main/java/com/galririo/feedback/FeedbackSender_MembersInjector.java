/*
 * Supplies FeedbackSender's JobManager from a stored provider, asking the provider once each time
 * injectMembers runs.
 */
package com.galririo.feedback;

import com.birbit.android.jobqueue.JobManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackSender_MembersInjector implements MembersInjector<FeedbackSender> {
  private final Provider<JobManager> jobManagerProvider;

  public FeedbackSender_MembersInjector(Provider<JobManager> jobManagerProvider) {
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<FeedbackSender> create(Provider<JobManager> jobManagerProvider) {
    return new FeedbackSender_MembersInjector(jobManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackSender instance) {
    // Rejects a null target with an explicit exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
  }
}
