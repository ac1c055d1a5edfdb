/*
 * Dagger factory for ApiClient. Each get() reruns AppModule.provideAuthedApi, which builds a new
 * OkHttp client copy and a new Retrofit instance.
 */
package com.galririo.common.di;

import com.galririo.common.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthedApiFactory implements Factory<ApiClient> {
    private final AppModule module;

    public AuthedApiFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ApiClient get() {
        return provideAuthedApi();
    }

    public static Factory<ApiClient> create(AppModule module) {
        return new AuthedApiFactory(module);
    }

    /**
     * Wraps the module call in a null check that throws a NullPointerException.
     */
    public ApiClient provideAuthedApi() {
        return Preconditions.checkNotNull(
                module.provideAuthedApi(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
