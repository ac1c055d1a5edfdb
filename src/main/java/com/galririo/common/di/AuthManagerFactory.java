/*
 * Dagger factory for AuthAccountManager: each get() builds a new manager through
 * AppModule.provideAuthManager, so instances are not shared unless a caller keeps one.
 */
package com.galririo.common.di;

import com.galririo.auth.AuthAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthManagerFactory implements Factory<AuthAccountManager> {
    private final AppModule module;

    public AuthManagerFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AuthAccountManager get() {
        return provideAuthManager();
    }

    public static Factory<AuthAccountManager> create(AppModule module) {
        return new AuthManagerFactory(module);
    }

    /**
     * A null result from the module becomes a NullPointerException that carries the message below.
     */
    public AuthAccountManager provideAuthManager() {
        return Preconditions.checkNotNull(
                module.provideAuthManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
