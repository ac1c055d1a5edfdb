/*
 * Yields a NotificationPoster by calling AppModule.providePushClient on each get, throwing
 * NullPointerException with the given message when that returns null; the static create is the
 * same as the constructor.
 */
package com.galririo.common.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.galririo.push.notification.NotificationPoster;

import dagger.internal.Factory;

public final class ProvidePushManagerFactory implements Factory<NotificationPoster> {
  private final AppModule component;

  public ProvidePushManagerFactory(AppModule component) {  
    // Skipped unless assertions are enabled in the running JVM.
    assert component != null;
    this.component = component;
  }

  @Override public NotificationPoster get() {  
    return providePushManager();
  }

  public NotificationPoster providePushManager() {  
    return checkNotNull(component.providePushClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationPoster> create(AppModule component) {  
    return new ProvidePushManagerFactory(component);
  }
}
