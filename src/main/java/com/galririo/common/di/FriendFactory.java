/*
 * A Dagger factory that wraps one AppModule and yields PhotoJobScheduler. create and the
 * constructor both just store the module, get delegates to provideLocation, and the module is
 * asked on every call. No instance is held here, so any reuse is decided by the module or a
 * wrapping scope.
 */
package com.galririo.common.di;

import com.galririo.facebookphotos.PhotoJobScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new PhotoJobScheduler through AppModule.provideLocation.
 */
public final class FriendFactory implements Factory<PhotoJobScheduler> {
    private final AppModule module;

    public FriendFactory(AppModule module) {
        // Enforced only with assertions enabled; otherwise a null module surfaces as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public PhotoJobScheduler get() {
        return provideLocation();
    }

    /**
     * Static entry point for generated components; equivalent to the constructor.
     */
    public static Factory<PhotoJobScheduler> create(AppModule module) {
        return new FriendFactory(module);
    }

    /**
     * A null from the module raises a NullPointerException carrying this message.
     */
    public PhotoJobScheduler provideLocation() {
        // checkNotNull returns its argument unchanged when it is not null.
        return Preconditions.checkNotNull(
                module.provideLocation(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
