/*
 * Fills MainConfigJob's injected fields from three providers. create and the constructor store the
 * providers, and the assertions reject nulls only when assertions are enabled. injectMembers
 * throws on a null job. It then sets the superclass fields through FetchStatusJobMembersInjector,
 * and afterwards sets this class's own eventBus, apiClient and preferences. Each field gets its
 * own provider get() call, so whether fields share one object depends on the provider's scope.
 */
package com.galririo.main;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

public final class MainConfigJob_MembersInjector implements dagger.MembersInjector<MainConfigJob> {
    private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;
    private final javax.inject.Provider<ApiClient> apiClientProvider;

    public MainConfigJob_MembersInjector(
            javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<ApiClient> apiClientProvider) {
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
    }

    public static dagger.MembersInjector<MainConfigJob> create(
            javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<ApiClient> apiClientProvider) {
        return new MainConfigJob_MembersInjector(
                eventBusProvider, preferencesProvider, apiClientProvider);
    }

    @Override
    public void injectMembers(MainConfigJob instance) {
        if (instance == null) {
            // The null check comes before any provider is touched, so a null instance never
            // triggers a provider get() call.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
        FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
        instance.eventBus = eventBusProvider.get();
        instance.apiClient = apiClientProvider.get();
        instance.preferences = preferencesProvider.get();
    }
}
