/*
 * Fills the job-manager field of a StatisticsEventPoster from a provider, so the poster can queue
 * jobs; the poster's constructor triggers this through its component before any post method can
 * run.
 */
package com.galririo.statistics;

import com.birbit.android.jobqueue.JobManager;

public final class PosterMembersInjector implements dagger.MembersInjector<StatisticsEventPoster> {
  private final javax.inject.Provider<JobManager> busProvider;

  public PosterMembersInjector(javax.inject.Provider<JobManager> busProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(StatisticsEventPoster instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again instead of keeping a value in this injector.
    instance.bus = busProvider.get();
  }

  public static dagger.MembersInjector<StatisticsEventPoster> create(javax.inject.Provider<JobManager> busProvider) {  
      return new PosterMembersInjector(busProvider);
  }
}
