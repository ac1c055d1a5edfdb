package com.galririo.interests;

import com.b.a.a.k_2;
import com.galririo.common.di.AppComponent2;

/**
 * Queues interest fetches on the job manager that is injected through the app component.
 */
public class InterestJobStarter {
  k_2 jobManager;

  public InterestJobStarter(AppComponent2 appComponent) {
    // Fills jobManager, and must run before fetchInterests is called.
    appComponent.inject(this);
  }

  public void fetchInterests(String userId) {
    jobManager.a(new FetchInterestsJob(userId));
  }
}
