/*
 * Fills a NearbyJob's injected fields from three providers. The event bus and preferences go into
 * the inherited FetchStatusJob fields through that injector's static helpers, and this class then
 * sets the job's own eventBus4 and nearbyService.
 */
package com.galririo.discover;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

public final class NearbyJobMembersInjector implements dagger.MembersInjector<NearbyJob> {
    private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;
    private final javax.inject.Provider<ApiClient> nearbyServiceProvider;

    public NearbyJobMembersInjector(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<ApiClient> nearbyServiceProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider surfaces
        // only when a job is injected.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert nearbyServiceProvider != null;
        this.nearbyServiceProvider = nearbyServiceProvider;
    }

    public static dagger.MembersInjector<NearbyJob> create(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<ApiClient> nearbyServiceProvider) {
        return new NearbyJobMembersInjector(eventBusProvider, preferencesProvider, nearbyServiceProvider);
    }

    @Override
    public void injectMembers(NearbyJob instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class fields are set first, then the subclass fields. eventBusProvider is asked
            // twice, so both bus fields hold the same instance only if the provider returns a
            // shared one.
            FetchStatusJobMembersInjector.injectEventBus(instance, this.eventBusProvider);
            FetchStatusJobMembersInjector.injectPreferences(instance, this.preferencesProvider);
            instance.eventBus4 = this.eventBusProvider.get();
            instance.nearbyService = this.nearbyServiceProvider.get();
        }
    }
}
