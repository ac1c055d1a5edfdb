/*
 * Sets the registrar field of an FcmInstanceIdService from a Provider, calling get again on each
 * injectMembers call.
 */
package com.galririo.push;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmInstanceIdServiceInjector implements MembersInjector<FcmInstanceIdService> {
  private final Provider<PushRouter> registrarProvider;

  public FcmInstanceIdServiceInjector(Provider<PushRouter> registrarProvider) {
    // The assert runs only when JVM assertions are enabled, so otherwise a null provider is stored
    // and fails later in injectMembers.
    assert registrarProvider != null;
    this.registrarProvider = registrarProvider;
  }

  public static MembersInjector<FcmInstanceIdService> create(Provider<PushRouter> registrarProvider) {
    return new FcmInstanceIdServiceInjector(registrarProvider);
  }

  @Override
  public void injectMembers(FcmInstanceIdService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registrar = registrarProvider.get();
  }
}
