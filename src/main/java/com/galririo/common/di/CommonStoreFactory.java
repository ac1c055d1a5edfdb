/*
 * Dagger factory that supplies an AnalyticsTracker by calling AppModule.provideCommonStore,
 * creating a new tracker for each get().
 */
package com.galririo.common.di;

import com.galririo.common.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonStoreFactory implements Factory<AnalyticsTracker>{
    private final AppModule module;

    public CommonStoreFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AnalyticsTracker get() {
        return provideCommonStore();
    }

    public static Factory<AnalyticsTracker> create(AppModule module) {
        return new CommonStoreFactory(module);
    }

    /**
     * Throws a NullPointerException with the message below if the module returns null.
     */
    public AnalyticsTracker provideCommonStore() {
        return Preconditions.checkNotNull(
                module.provideCommonStore(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
