/*
 * Implements Factory by calling AppModule.provideRetrofit on each get and rejecting a null result;
 * create and the constructor build the same factory around one module.
 */
package com.galririo.common.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

/**
 * Dagger factory for okhttp3.OkHttpClient, delegating to the module on every call without caching the result.
 */
public final class ProvideAnalyticsFactory implements Factory<okhttp3.OkHttpClient> {
  private final AppModule component;

  public ProvideAnalyticsFactory(AppModule component) {  
    // This check runs only when the JVM has assertions enabled; otherwise a null module is stored
    // as is.
    assert component != null;
    this.component = component;
  }

  @Override public okhttp3.OkHttpClient get() {  
    return provideAnalytics();
  }

  public okhttp3.OkHttpClient provideAnalytics() {  
    // checkNotNull throws a NullPointerException carrying this message when provideRetrofit
    // returns null.
    return checkNotNull(component.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<okhttp3.OkHttpClient> create(AppModule component) {  
    return new ProvideAnalyticsFactory(component);
  }
}
