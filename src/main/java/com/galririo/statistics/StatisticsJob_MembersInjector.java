/*
 * Dagger members injector for StatisticsJob, built from providers of the event bus, shared
 * preferences and API client. injectMembers first fills the FetchStatusJob base-class fields
 * through FetchStatusJobMembersInjector, using the bus and the preferences, and then sets the
 * job's own eventBus33 and dataService. The preferences provider is used only in the base-class
 * step.
 */
package com.galririo.statistics;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

public final class StatisticsJob_MembersInjector implements dagger.MembersInjector<StatisticsJob> {

    private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    private final javax.inject.Provider<ApiClient> apiClientProvider;


    public StatisticsJob_MembersInjector(
            javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<ApiClient> apiClientProvider

    ) {
        // These null checks are Java assertions, active only when assertions are enabled.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;

    }


    /**
     * Static factory that takes the same three providers as the constructor.
     */
    public static dagger.MembersInjector<StatisticsJob> create(

            javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<ApiClient> apiClientProvider
    ) {
        return new StatisticsJob_MembersInjector(

                eventBusProvider,
                preferencesProvider,
                apiClientProvider

        );
    }

    /**
     * The bus provider is asked once for the base-class field and once for eventBus33; both fields
     * get one shared instance only if that provider is scoped to return the same object.
     */
    @Override
    public void injectMembers(StatisticsJob instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
        FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);

        instance.eventBus33 = eventBusProvider.get();
        instance.dataService = apiClientProvider.get();
    }
}
