/*
 * Dagger factory that returns a new InterstitialManager from AppModule.provideCommon on every
 * get() and rejects a null result.
 */
package com.galririo.common.di;

import com.galririo.common.InterstitialManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonProvidesFactory implements Factory<InterstitialManager> {
    private final AppModule module;

    public CommonProvidesFactory(AppModule module) {
        // The assert is skipped unless assertions are enabled, so a null module otherwise fails
        // only when get() calls it.
        assert module != null;
        this.module = module;
    }

    @Override
    public InterstitialManager get() {
        return provideCommon();
    }

    public static Factory<InterstitialManager> create(AppModule module) {
        return new CommonProvidesFactory(module);
    }

    public InterstitialManager provideCommon() {
        return Preconditions.checkNotNull(
                module.provideCommon(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
