package com.galririo.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new Gson with the same custom adapters, through AppModule.provideGson.
 */
public final class GsonFactory implements Factory<com.google.a.f_2> {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        // Enforced only with assertions enabled; otherwise a null module fails in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public com.google.a.f_2 get() {
        return provideGson();
    }

    public static Factory<com.google.a.f_2> create(AppModule module) {
        return new GsonFactory(module);
    }

    /**
     * A null from the module raises a NullPointerException with this message.
     */
    public com.google.a.f_2 provideGson() {
        return Preconditions.checkNotNull(
                module.provideGson(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
