package com.galririo.feedback;

import com.b.a.a.k_2;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackSender_MembersInjector implements MembersInjector<FeedbackSender> {
  private final Provider<k_2> jobManagerProvider;

  public FeedbackSender_MembersInjector(Provider<k_2> jobManagerProvider) {
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<FeedbackSender> create(Provider<k_2> jobManagerProvider) {
    return new FeedbackSender_MembersInjector(jobManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackSender instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
  }
}
