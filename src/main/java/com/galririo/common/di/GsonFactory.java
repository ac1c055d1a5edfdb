/*
 * Dagger factory that returns a new Gson from AppModule.provideGson on each get(), with
 * GsonAdapter and the Date adapters registered.
 */
package com.galririo.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<com.google.gson.Gson> {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.google.gson.Gson get() {
        return provideGson();
    }

    public static Factory<com.google.gson.Gson> create(AppModule module) {
        return new GsonFactory(module);
    }

    /**
     * Throws a NullPointerException with the message below if the module returns null.
     */
    public com.google.gson.Gson provideGson() {
        return Preconditions.checkNotNull(
                module.provideGson(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
