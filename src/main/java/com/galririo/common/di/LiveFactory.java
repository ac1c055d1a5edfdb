/*
 * A Dagger factory that wraps one AppModule and yields SuggestionJobs. create and the constructor
 * both just store the module, get delegates to provideStorage, and the module is asked on every
 * call. No instance is held here, so any reuse is decided by the module or a wrapping scope.
 */
package com.galririo.common.di;

import com.galririo.injection.SuggestionJobs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new SuggestionJobs through AppModule.provideStorage.
 */
public final class LiveFactory implements Factory<SuggestionJobs> {
    private final AppModule module;

    public LiveFactory(AppModule module) {
        // Enforced only with assertions enabled; otherwise a null module surfaces as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SuggestionJobs get() {
        return provideStorage();
    }

    /**
     * Static entry point for generated components; equivalent to the constructor.
     */
    public static Factory<SuggestionJobs> create(AppModule module) {
        return new LiveFactory(module);
    }

    /**
     * A null from the module raises a NullPointerException carrying this message.
     */
    public SuggestionJobs provideStorage() {
        // checkNotNull returns its argument unchanged when it is not null.
        return Preconditions.checkNotNull(
                module.provideStorage(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
