/*
 * Dagger factory for InterestJobStarter: get() forwards to AppModule.provideSettings, which
 * creates a new starter on each call.
 */
package com.galririo.common.di;

import com.galririo.interests.InterestJobStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<InterestJobStarter> {
    private final AppModule module;

    public SettingsFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public InterestJobStarter get() {
        return provideSettings();
    }

    public static Factory<InterestJobStarter> create(AppModule module) {
        return new SettingsFactory(module);
    }

    /**
     * A null from the module throws a NullPointerException carrying the message below.
     */
    public InterestJobStarter provideSettings() {
        return Preconditions.checkNotNull(
                module.provideSettings(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
