/*
 * A Dagger factory that wraps one AppModule and yields ProfileJobScheduler. create and the
 * constructor both just store the module, get delegates to provideProfile, and the module is asked
 * on every call. No instance is held here, so any reuse is decided by the module or a wrapping
 * scope.
 */
package com.galririo.common.di;

import com.galririo.profile.ProfileJobScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new ProfileJobScheduler through AppModule.provideProfile.
 */
public final class ProfileStateFactory implements Factory<ProfileJobScheduler> {
    private final AppModule module;

    public ProfileStateFactory(AppModule module) {
        // Enforced only with assertions enabled; otherwise a null module surfaces as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ProfileJobScheduler get() {
        return provideProfile();
    }

    /**
     * Static entry point for generated components; equivalent to the constructor.
     */
    public static Factory<ProfileJobScheduler> create(AppModule module) {
        return new ProfileStateFactory(module);
    }

    /**
     * A null from the module raises a NullPointerException carrying this message.
     */
    public ProfileJobScheduler provideProfile() {
        // checkNotNull returns its argument unchanged when it is not null.
        return Preconditions.checkNotNull(
                module.provideProfile(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
