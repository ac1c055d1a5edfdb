/*
 * Sets ChatAccountAuthenticator's package-private context field from a provider, in Dagger's
 * MembersInjector form. A null authenticator throws NullPointerException, and the constructor's
 * assert runs only when assertions are enabled.
 */
package com.galririo.auth;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatAccountAuthenticatorInjector implements MembersInjector<ChatAccountAuthenticator> {
  private final Provider<Context> contextProvider;

  public ChatAccountAuthenticatorInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ChatAccountAuthenticator> create(Provider<Context> contextProvider) {
    return new ChatAccountAuthenticatorInjector(contextProvider);
  }

  @Override
  public void injectMembers(ChatAccountAuthenticator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }
}
