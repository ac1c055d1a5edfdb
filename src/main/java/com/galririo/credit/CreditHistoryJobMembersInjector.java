/*
 * Dagger members injector for CreditHistoryJob. It keeps three providers and, when injecting,
 * first fills the FetchStatusJob base fields through FetchStatusJobMembersInjector, then sets
 * apiService and eventBus8. The event bus provider serves both the base class and eventBus8
 * through separate get calls, so whether both receive one instance depends on how that provider is
 * scoped.
 */
package com.galririo.credit;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreditHistoryJobMembersInjector implements MembersInjector<CreditHistoryJob> {
    private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    private final Provider<SharedPreferences> prefsProvider;

    private final Provider<ApiClient> apiServiceProvider;

    public CreditHistoryJobMembersInjector(
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            Provider<SharedPreferences> prefsProvider,
            Provider<ApiClient> apiServiceProvider) {
        // The assert checks run only when assertions are enabled.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<CreditHistoryJob> create(
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            Provider<SharedPreferences> prefsProvider,
            Provider<ApiClient> apiServiceProvider) {
        return new CreditHistoryJobMembersInjector(eventBusProvider, prefsProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(CreditHistoryJob instance) {
        // A null job is rejected with a NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled before this class's own fields.
        FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
        FetchStatusJobMembersInjector.injectPreferences(instance, prefsProvider);
        instance.apiService = apiServiceProvider.get();
        // This is a second get on the same provider that the base event bus used.
        instance.eventBus8 = eventBusProvider.get();
    }
}
