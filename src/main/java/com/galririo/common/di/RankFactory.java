/*
 * A Dagger factory that wraps one AppModule and yields StatisticsEventPoster. create and the
 * constructor both just store the module, get delegates to provideKeys, and the module is asked on
 * every call. No instance is held here, so any reuse is decided by the module or a wrapping scope.
 */
package com.galririo.common.di;

import com.galririo.statistics.StatisticsEventPoster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new StatisticsEventPoster through AppModule.provideKeys.
 */
public final class RankFactory implements Factory<StatisticsEventPoster> {
    private final AppModule module;

    public RankFactory(AppModule module) {
        // Enforced only with assertions enabled; otherwise a null module surfaces as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public StatisticsEventPoster get() {
        return provideKeys();
    }

    /**
     * Static entry point for generated components; equivalent to the constructor.
     */
    public static Factory<StatisticsEventPoster> create(AppModule module) {
        return new RankFactory(module);
    }

    /**
     * A null from the module raises a NullPointerException carrying this message.
     */
    public StatisticsEventPoster provideKeys() {
        // checkNotNull returns its argument unchanged when it is not null.
        return Preconditions.checkNotNull(
                module.provideKeys(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
