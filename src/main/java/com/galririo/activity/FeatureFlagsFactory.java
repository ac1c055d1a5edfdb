/*
 * Injects each ActivityRecorder's user id as a DoubleCheck lazy wrapper around the provider. The
 * provider is asked only at the first get(), and that value is reused by that recorder from then
 * on. create() is a static alternative to the constructor.
 */
package com.galririo.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for ActivityRecorder: the user id is read lazily, on the first record, so a
 * recorder can be built before sign-in.
 */
public final class FeatureFlagsFactory implements MembersInjector<ActivityRecorder> {
  private final Provider<String> userIdProvider;

  public FeatureFlagsFactory(Provider<String> userIdProvider) {
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  public static MembersInjector<ActivityRecorder> create(Provider<String> userIdProvider) {
    return new FeatureFlagsFactory(userIdProvider);
  }

  @Override
  public void injectMembers(ActivityRecorder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userId = dagger.internal.DoubleCheck.lazy(userIdProvider);
  }
}
