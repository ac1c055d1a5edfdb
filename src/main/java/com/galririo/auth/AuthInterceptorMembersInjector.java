/*
 * Dagger members injector that sets an AuthInterceptor's authManager field from its provider,
 * rejecting a null interceptor with a NullPointerException.
 */
package com.galririo.auth;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AuthInterceptorMembersInjector implements MembersInjector<AuthInterceptor> {
    private final Provider<AuthAccountManager> authManagerProvider;

    public AuthInterceptorMembersInjector(
            Provider<AuthAccountManager> authManagerProvider) {
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
    }

    public static MembersInjector<AuthInterceptor> create(
            Provider<AuthAccountManager> authManagerProvider) {
        return new AuthInterceptorMembersInjector(authManagerProvider);
    }

    @Override
    public void injectMembers(AuthInterceptor instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get() per injected interceptor; whether the manager is shared depends on the
        // provider's binding.
        instance.authManager = authManagerProvider.get();
    }
}
