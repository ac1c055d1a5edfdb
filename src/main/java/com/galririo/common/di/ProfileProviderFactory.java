/*
 * A Dagger factory that wraps one AppModule and yields PrivacyPresenter. create and the
 * constructor both just store the module, get delegates to provideJobs, and the module is asked on
 * every call. No instance is held here, so any reuse is decided by the module or a wrapping scope.
 */
package com.galririo.common.di;

import com.galririo.settings.PrivacyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new PrivacyPresenter through AppModule.provideJobs.
 */
public final class ProfileProviderFactory implements Factory<PrivacyPresenter> {
    private final AppModule module;

    public ProfileProviderFactory(AppModule module) {
        // Enforced only with assertions enabled; otherwise a null module surfaces as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public PrivacyPresenter get() {
        return provideJobs();
    }

    /**
     * Static entry point for generated components; equivalent to the constructor.
     */
    public static Factory<PrivacyPresenter> create(AppModule module) {
        return new ProfileProviderFactory(module);
    }

    /**
     * A null from the module raises a NullPointerException carrying this message.
     */
    public PrivacyPresenter provideJobs() {
        // checkNotNull returns its argument unchanged when it is not null.
        return Preconditions.checkNotNull(
                module.provideJobs(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
