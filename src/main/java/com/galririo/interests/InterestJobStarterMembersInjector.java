package com.galririo.interests;

import com.b.a.a.k_2;

/**
 * Sets the jobManager field of InterestJobStarter from a provider.
 */
public final class InterestJobStarterMembersInjector implements b.b_2<InterestJobStarter> {
  private final javax.a.a_2<k_2> jobManagerProvider;

  public InterestJobStarterMembersInjector(javax.a.a_2<k_2> jobManagerProvider) {  
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static b.b_2<InterestJobStarter> create(javax.a.a_2<k_2> jobManagerProvider) {  
    return new InterestJobStarterMembersInjector(jobManagerProvider);
  }

  @Override
  public void a(InterestJobStarter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is taken from the provider each time this method runs.
    instance.jobManager = jobManagerProvider.b();
  }

}
