/*
 * Dagger factory whose get() returns a fresh ActivityRecorder from AppModule.provideDevice on each
 * call.
 */
package com.galririo.common.di;

import com.galririo.activity.ActivityRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityRecorderFactory implements Factory<ActivityRecorder> {
    private final AppModule module;

    public ActivityRecorderFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ActivityRecorder get() {
        return provideDevice();
    }

    public static Factory<ActivityRecorder> create(AppModule module) {
        return new ActivityRecorderFactory(module);
    }

    /**
     * checkNotNull throws a NullPointerException with the message below if the module returns
     * null, so get() never hands out null.
     */
    public ActivityRecorder provideDevice() {
        return Preconditions.checkNotNull(
                module.provideDevice(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
