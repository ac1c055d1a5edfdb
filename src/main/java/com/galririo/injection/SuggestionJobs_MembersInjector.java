package com.galririo.injection;

import com.b.a.a.k_2;

/**
 * Sets the job manager on SuggestionJobs from the provider it is given.
 */
public final class SuggestionJobs_MembersInjector implements b.b_2<SuggestionJobs> {
  private final javax.a.a_2<k_2> jobManagerProvider;

  public SuggestionJobs_MembersInjector(javax.a.a_2<k_2> jobManagerProvider) {
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public void a(SuggestionJobs instance) {
    // A null target fails fast with a clear message rather than failing later on field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.b();
  }

  public static b.b_2<SuggestionJobs> create(javax.a.a_2<k_2> jobManagerProvider) {
    return new SuggestionJobs_MembersInjector(jobManagerProvider);
  }
}
