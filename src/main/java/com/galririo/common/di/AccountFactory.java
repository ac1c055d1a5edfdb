/*
 * Dagger factory for DiscoverPresenter: get() calls AppModule.provideAccount on every call, so
 * each call yields a new presenter.
 */
package com.galririo.common.di;

import com.galririo.discover.DiscoverPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountFactory implements Factory<DiscoverPresenter> {
    private final AppModule module;

    public AccountFactory(AppModule module) {
        // Java assert runs only when assertions are enabled; otherwise a null module gets through
        // here and fails later with a NullPointerException inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public DiscoverPresenter get() {
        return provideAccount();
    }

    public static Factory<DiscoverPresenter> create(AppModule module) {
        return new AccountFactory(module);
    }

    public DiscoverPresenter provideAccount() {
        return Preconditions.checkNotNull(
                module.provideAccount(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
