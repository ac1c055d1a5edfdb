/*
 * Dagger factory for EventBus. Each get() returns a new bus from AppModule.provideEventBus, so
 * code that posts and code that subscribes must hold the same instance.
 */
package com.galririo.common.di;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusFactory implements Factory<EventBus> {
    private final AppModule module;

    public EventBusFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EventBus get() {
        return provideEventBus();
    }

    public static Factory<EventBus> create(AppModule module) {
        return new EventBusFactory(module);
    }

    /**
     * A null bus from the module throws a NullPointerException carrying the message below.
     */
    public EventBus provideEventBus() {
        return Preconditions.checkNotNull(
                module.provideEventBus(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
