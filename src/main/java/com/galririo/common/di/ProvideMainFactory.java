/*
 * Supplies RatingDialogManager instances by calling AppModule.provideApiClient on every get; a
 * null result raises NullPointerException with the message below, and nothing is cached between
 * calls.
 */
package com.galririo.common.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.galririo.main.RatingDialogManager;

import dagger.internal.Factory;

public final class ProvideMainFactory implements Factory<RatingDialogManager> {
  private final AppModule component;

  public ProvideMainFactory(AppModule component) {  
    // Only enforced when Java assertions are enabled.
    assert component != null;
    this.component = component;
  }

  @Override public RatingDialogManager get() {  
    return provideMain();
  }

  public RatingDialogManager provideMain() {  
    return checkNotNull(component.provideApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RatingDialogManager> create(AppModule component) {  
    return new ProvideMainFactory(component);
  }
}
