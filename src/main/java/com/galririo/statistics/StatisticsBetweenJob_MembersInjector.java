package com.galririo.statistics;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

/**
 * Fills the fields of a StatisticsBetweenJob from three providers; the event bus provider feeds
 * both the base class and this job.
 */
public final class StatisticsBetweenJob_MembersInjector implements b.b_2<StatisticsBetweenJob> {

    private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider;
    private final javax.a.a_2<SharedPreferences> preferencesProvider;

    private final javax.a.a_2<ApiClient> apiClientProvider;


    public StatisticsBetweenJob_MembersInjector(
            javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
            javax.a.a_2<SharedPreferences> preferencesProvider,
            javax.a.a_2<ApiClient> apiClientProvider

    ) {
        // Each provider must be non-null; the assertions only check this when assertions are
        // enabled.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;

    }


    public static b.b_2<StatisticsBetweenJob> create(

            javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
            javax.a.a_2<SharedPreferences> preferencesProvider,
            javax.a.a_2<ApiClient> apiClientProvider
    ) {
        return new StatisticsBetweenJob_MembersInjector(

                eventBusProvider,
                preferencesProvider,
                apiClientProvider

        );
    }

    @Override
    public void a(StatisticsBetweenJob instance) {
        // A null instance is rejected up front rather than failing partway through field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected first, then this class's own fields.
        FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
        FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);

        // The same event bus provider is read again here, separately from the base-class
        // injection.
        instance.eventBus32 = eventBusProvider.b();
        instance.dataService = apiClientProvider.b();
    }
}
