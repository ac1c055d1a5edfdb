/*
 * Dagger provider for the user id String. Each get() calls AppModule.provideUserId() without
 * caching, so every call sees whatever the module returns at that moment. A null result becomes a
 * NullPointerException. create() and the constructor both just wrap the module.
 */
package com.galririo.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new String through AppModule.provideUserId.
 */
public final class UserIdFactory implements Factory<String> {
    private final AppModule module;

    public UserIdFactory(AppModule module) {
        // Enforced only with assertions enabled; otherwise a null module surfaces as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        return provideUserId();
    }

    public static Factory<String> create(AppModule module) {
        return new UserIdFactory(module);
    }

    /**
     * A null from the module raises a NullPointerException carrying this message.
     */
    public String provideUserId() {
        return Preconditions.checkNotNull(
                module.provideUserId(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
