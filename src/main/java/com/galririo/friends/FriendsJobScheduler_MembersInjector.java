/*
 * Dagger members injector for FriendsJobScheduler. It sets the JobManager directly and the user id
 * as a lazy value, from two providers stored by the constructor or by create.
 */
package com.galririo.friends;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class FriendsJobScheduler_MembersInjector implements MembersInjector<FriendsJobScheduler> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<String> userIdProvider;

  public FriendsJobScheduler_MembersInjector(
      Provider<JobManager> jobManagerProvider, Provider<String> userIdProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails when first used.
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  public static MembersInjector<FriendsJobScheduler> create(
      Provider<JobManager> jobManagerProvider, Provider<String> userIdProvider) {
    return new FriendsJobScheduler_MembersInjector(jobManagerProvider, userIdProvider);
  }

  @Override
  public void injectMembers(FriendsJobScheduler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
    // DoubleCheck.lazy calls the provider on the first get() and returns the cached value after
    // that, so the id is not read during injection.
    instance.userId = DoubleCheck.lazy(userIdProvider);
  }
}
