/*
 * Provides NotificationJobScheduler by forwarding each get to AppModule.provideTracker, with
 * checkNotNull turning a null result into a NullPointerException; no instance is kept between
 * calls.
 */
package com.galririo.common.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.galririo.notification.NotificationJobScheduler;

import dagger.internal.Factory;

public final class ProvideSettingsFactory implements Factory<NotificationJobScheduler> {
  private final AppModule component;

  public ProvideSettingsFactory(AppModule component) {  
    // A plain Java assert, active only when assertions are enabled.
    assert component != null;
    this.component = component;
  }

  @Override public NotificationJobScheduler get() {  
    return provideSettings();
  }

  public NotificationJobScheduler provideSettings() {  
    return checkNotNull(component.provideTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationJobScheduler> create(AppModule component) {  
    return new ProvideSettingsFactory(component);
  }
}
