/*
 * A Dagger factory that wraps one AppModule and yields AuthApi. create and the constructor both
 * just store the module, get delegates to provideApiRetrofit, and the module is asked on every
 * call. No instance is held here, so any reuse is decided by the module or a wrapping scope.
 */
package com.galririo.common.di;

import com.galririo.common.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new AuthApi through AppModule.provideApiRetrofit.
 */
public final class CommonConfigFactory implements Factory<AuthApi> {
    private final AppModule module;

    public CommonConfigFactory(AppModule module) {
        // Enforced only with assertions enabled; otherwise a null module surfaces as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public AuthApi get() {
        return provideApiRetrofit();
    }

    /**
     * Static entry point for generated components; equivalent to the constructor.
     */
    public static Factory<AuthApi> create(AppModule module) {
        return new CommonConfigFactory(module);
    }

    /**
     * A null from the module raises a NullPointerException carrying this message.
     */
    public AuthApi provideApiRetrofit() {
        // checkNotNull returns its argument unchanged when it is not null.
        return Preconditions.checkNotNull(
                module.provideApiRetrofit(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
