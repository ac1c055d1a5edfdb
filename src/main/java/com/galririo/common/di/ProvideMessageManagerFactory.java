/*
 * Supplies MessageManager by delegating each get to AppModule.provideMessage; a null result makes
 * checkNotNull throw NullPointerException, and every call asks the module again rather than
 * caching.
 */
package com.galririo.common.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.galririo.message.MessageManager;

import dagger.internal.Factory;

public final class ProvideMessageManagerFactory implements Factory<MessageManager> {
  private final AppModule component;

  public ProvideMessageManagerFactory(AppModule component) {  
    // Java assert, so a null module is only caught with assertions enabled.
    assert component != null;
    this.component = component;
  }

  @Override public MessageManager get() {  
    return provideMessageManager();
  }

  public MessageManager provideMessageManager() {  
    return checkNotNull(component.provideMessage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageManager> create(AppModule component) {  
    return new ProvideMessageManagerFactory(component);
  }
}
