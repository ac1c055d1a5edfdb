/*
 * Dagger factory for Retrofit's Converter.Factory through AppModule.provideConverterFactory. It
 * shares its simple name with Retrofit's Gson converter class, which AppModule refers to by its
 * full package name to keep the two apart.
 */
package com.galririo.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonConverterFactory implements Factory<retrofit2.Converter.Factory> {
    private final AppModule module;

    public GsonConverterFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public retrofit2.Converter.Factory get() {
        return provideConverterFactory();
    }

    public static Factory<retrofit2.Converter.Factory> create(AppModule module) {
        return new GsonConverterFactory(module);
    }

    /**
     * Each call makes a new converter wrapping the component's Gson, and a null result throws.
     */
    public retrofit2.Converter.Factory provideConverterFactory() {
        return Preconditions.checkNotNull(
                module.provideConverterFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
