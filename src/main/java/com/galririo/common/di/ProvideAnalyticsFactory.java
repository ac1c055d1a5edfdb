package com.galririo.common.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

/**
 * Dagger factory for d.x, delegating to the module on every call without caching the result.
 */
public final class ProvideAnalyticsFactory implements Factory<d.x> {
  private final AppModule component;

  public ProvideAnalyticsFactory(AppModule component) {  
    assert component != null;
    this.component = component;
  }

  @Override public d.x get() {  
    return provideAnalytics();
  }

  public d.x provideAnalytics() {  
    // The module must return non-null; a null here throws before injection.
    return checkNotNull(component.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<d.x> create(AppModule component) {  
    return new ProvideAnalyticsFactory(component);
  }
}
