/*
 * Dagger factory for FriendsJobScheduler: its provideDevice forwards to
 * AppModule.provideDeviceInfo and produces a new scheduler on each get().
 */
package com.galririo.common.di;

import com.galririo.friends.FriendsJobScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceFactory implements Factory<FriendsJobScheduler> {
    private final AppModule module;

    public DeviceFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FriendsJobScheduler get() {
        return provideDevice();
    }

    public static Factory<FriendsJobScheduler> create(AppModule module) {
        return new DeviceFactory(module);
    }

    /**
     * The local method name differs from the module method it calls. A null from the module throws
     * a NullPointerException.
     */
    public FriendsJobScheduler provideDevice() {
        return Preconditions.checkNotNull(
                module.provideDeviceInfo(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
