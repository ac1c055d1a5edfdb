/*
 * Dagger factory that returns a new GameJobManager from AppModule.provideGame on every get().
 */
package com.galririo.common.di;

import com.galririo.game.GameJobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameFactory implements Factory<GameJobManager> {
    private final AppModule module;

    public GameFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public GameJobManager get() {
        return provideGame();
    }

    public static Factory<GameJobManager> create(AppModule module) {
        return new GameFactory(module);
    }

    /**
     * A null from the module is turned into a NullPointerException with the message below.
     */
    public GameJobManager provideGame() {
        return Preconditions.checkNotNull(
                module.provideGame(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
