package com.galririo.common.di;

import com.b.a.a.k_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This delegates to AppModule.provideOkHttpClient, which returns the k_2 built from the job
 * configuration.
 */
public final class OkHttpClientFactory implements Factory<k_2> {
    private final AppModule module;

    public OkHttpClientFactory(AppModule module) {
        // Enforced only with assertions enabled; otherwise a null module fails in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public k_2 get() {
        return provideOkHttpClient();
    }

    public static Factory<k_2> create(AppModule module) {
        return new OkHttpClientFactory(module);
    }

    /**
     * Each call builds a new configuration and a new k_2. Null from the module throws.
     */
    public k_2 provideOkHttpClient() {
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
