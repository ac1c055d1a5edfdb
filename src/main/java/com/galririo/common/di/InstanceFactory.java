/*
 * Dagger factory for PhotoJobScheduler2: each get() calls AppModule.provideInstance and returns a
 * new scheduler.
 */
package com.galririo.common.di;

import com.galririo.facebookphotos.PhotoJobScheduler2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstanceFactory implements Factory<PhotoJobScheduler2> {
    private final AppModule module;

    public InstanceFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PhotoJobScheduler2 get() {
        return provideInstance();
    }

    public static Factory<PhotoJobScheduler2> create(AppModule module) {
        return new InstanceFactory(module);
    }

    /**
     * The module's result passes through a null check that throws a NullPointerException with the
     * message below.
     */
    public PhotoJobScheduler2 provideInstance() {
        return Preconditions.checkNotNull(
                module.provideInstance(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
