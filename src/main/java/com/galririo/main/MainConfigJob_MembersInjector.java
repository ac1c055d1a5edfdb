package com.galririo.main;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

/**
 * Injects the fields of MainConfigJob and the FetchStatusJob fields of its base class from the
 * given providers.
 */
public final class MainConfigJob_MembersInjector implements b.b_2<MainConfigJob> {
    private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider;
    private final javax.a.a_2<SharedPreferences> preferencesProvider;
    private final javax.a.a_2<ApiClient> apiClientProvider;

    public MainConfigJob_MembersInjector(
            javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
            javax.a.a_2<SharedPreferences> preferencesProvider,
            javax.a.a_2<ApiClient> apiClientProvider) {
        // The asserts run only when assertions are enabled, so a null provider can otherwise pass
        // unnoticed until injection.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
    }

    public static b.b_2<MainConfigJob> create(
            javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
            javax.a.a_2<SharedPreferences> preferencesProvider,
            javax.a.a_2<ApiClient> apiClientProvider) {
        return new MainConfigJob_MembersInjector(
                eventBusProvider, preferencesProvider, apiClientProvider);
    }

    @Override
    public void a(MainConfigJob instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class fields are set first; this class's own transient fields are then filled
        // from the same providers.
        FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
        FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
        instance.eventBus = eventBusProvider.b();
        instance.apiClient = apiClientProvider.b();
        instance.preferences = preferencesProvider.b();
    }
}
