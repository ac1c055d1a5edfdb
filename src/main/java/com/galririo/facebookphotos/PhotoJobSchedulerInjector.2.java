package com.galririo.facebookphotos;

import com.b.a.a.k_2;

/**
 * Sets the job manager on a PhotoJobScheduler; the NullPointerException on a null instance is
 * raised whether or not assertions are enabled.
 */
public final class PhotoJobSchedulerInjector implements b.b_2<PhotoJobScheduler>  {
  private final javax.a.a_2<k_2> jobManagerProvider;

  public PhotoJobSchedulerInjector(javax.a.a_2<k_2> jobManagerProvider) {  
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static b.b_2<PhotoJobScheduler> create(javax.a.a_2<k_2> jobManagerProvider) {  
    return new PhotoJobSchedulerInjector(jobManagerProvider);
  }

  @Override
  public void a(PhotoJobScheduler instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.b();
  }

  
}
