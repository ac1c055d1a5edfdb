/*
 * Dagger factory that exposes the App held by AppModule as a Context. Unlike most providers, it
 * returns the same object on every call.
 */
package com.galririo.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext();
    }

    public static Factory<Context> create(AppModule module) {
        return new ContextFactory(module);
    }

    /**
     * An AppModule constructed with a null App fails here with a NullPointerException.
     */
    public Context provideContext() {
        return Preconditions.checkNotNull(
                module.getContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
