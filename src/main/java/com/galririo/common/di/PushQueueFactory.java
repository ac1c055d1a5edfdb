/*
 * A Dagger factory that wraps one AppModule and yields PushRouter. create and the constructor both
 * just store the module, get delegates to providePush, and the module is asked on every call. No
 * instance is held here, so any reuse is decided by the module or a wrapping scope.
 */
package com.galririo.common.di;

import com.galririo.push.PushRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new PushRouter through AppModule.providePush.
 */
public final class PushQueueFactory implements Factory<PushRouter> {
    private final AppModule module;

    public PushQueueFactory(AppModule module) {
        // Enforced only with assertions enabled; otherwise a null module surfaces as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public PushRouter get() {
        return providePush();
    }

    /**
     * Static entry point for generated components; equivalent to the constructor.
     */
    public static Factory<PushRouter> create(AppModule module) {
        return new PushQueueFactory(module);
    }

    /**
     * A null from the module raises a NullPointerException carrying this message.
     */
    public PushRouter providePush() {
        // checkNotNull returns its argument unchanged when it is not null.
        return Preconditions.checkNotNull(
                module.providePush(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
