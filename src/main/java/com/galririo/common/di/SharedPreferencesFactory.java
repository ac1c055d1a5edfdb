/*
 * Dagger provider for SharedPreferences. Each get() calls AppModule.provideSharedPreferences()
 * again, nothing is cached here, and a null result becomes a NullPointerException. The module is
 * fixed when the factory is built, by the constructor or by create(), and every later call goes to
 * that same instance.
 */
package com.galririo.common.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new SharedPreferences through AppModule.provideSharedPreferences.
 */
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    /**
     * Final and set once, so every get() call asks this same module.
     */
    private final AppModule module;

    public SharedPreferencesFactory(AppModule module) {
        // Enforced only with assertions enabled; otherwise a null module surfaces as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences();
    }

    public static Factory<SharedPreferences> create(AppModule module) {
        return new SharedPreferencesFactory(module);
    }

    /**
     * A null from the module raises a NullPointerException carrying this message.
     */
    public SharedPreferences provideSharedPreferences() {
        return Preconditions.checkNotNull(
                module.provideSharedPreferences(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
