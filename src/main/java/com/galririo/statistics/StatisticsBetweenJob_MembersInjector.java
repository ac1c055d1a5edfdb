/*
 * Dagger members injector that fills a StatisticsBetweenJob's fields from three providers. Through
 * FetchStatusJobMembersInjector, the event bus and shared preferences go into the fields that the
 * FetchStatusJob base class declares. The event bus and API client then go into the job's own
 * eventBus32 and dataService fields. create builds an instance from the same three providers.
 */
package com.galririo.statistics;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

public final class StatisticsBetweenJob_MembersInjector implements dagger.MembersInjector<StatisticsBetweenJob> {

    private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    private final javax.inject.Provider<ApiClient> apiClientProvider;


    public StatisticsBetweenJob_MembersInjector(
            javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<ApiClient> apiClientProvider

    ) {
        // These checks run only when Java assertions are enabled; otherwise a null provider fails
        // later, at its first get() in injectMembers.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;

    }


    public static dagger.MembersInjector<StatisticsBetweenJob> create(

            javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<ApiClient> apiClientProvider
    ) {
        return new StatisticsBetweenJob_MembersInjector(

                eventBusProvider,
                preferencesProvider,
                apiClientProvider

        );
    }

    /**
     * Base-class fields are set first, then the subclass's own. eventBusProvider.get() is called
     * twice, once per field, so whether both fields hold the same bus depends on how that provider
     * is scoped.
     */
    @Override
    public void injectMembers(StatisticsBetweenJob instance) {
        if (instance == null) {
            // Rejects null up front, so the failure names the injection instead of showing up as a
            // bare dereference.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
        FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);

        instance.eventBus32 = eventBusProvider.get();
        instance.dataService = apiClientProvider.get();
    }
}
