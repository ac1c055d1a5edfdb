/*
 * Fills a MessageManager's context and job manager directly from their providers at injection
 * time. The user id is wrapped in a Lazy, so its provider is called only when a request first
 * needs it.
 */
package com.galririo.message;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageManagerMembersInjector implements MembersInjector<MessageManager> {
  private final Provider<Context> contextProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<String> userIdProvider;

  public MessageManagerMembersInjector(
      Provider<Context> contextProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<String> userIdProvider) {
    // The null checks apply only when JVM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  public static MembersInjector<MessageManager> create(
      Provider<Context> contextProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<String> userIdProvider) {
    return new MessageManagerMembersInjector(contextProvider, jobManagerProvider, userIdProvider);
  }

  @Override
  public void injectMembers(MessageManager instance) {
    // A null manager fails before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.jobManager = jobManagerProvider.get();
    // DoubleCheck.lazy caches the first value, so later get() calls return the same id.
    instance.userId = dagger.internal.DoubleCheck.lazy(userIdProvider);
  }
}
