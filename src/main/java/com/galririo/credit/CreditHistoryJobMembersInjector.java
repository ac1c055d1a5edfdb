package com.galririo.credit;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import b.b_2;
import javax.a.a_2;

/**
 * Injects CreditHistoryJob; the event bus provider fills both the base class bus and eventBus8.
 */
public final class CreditHistoryJobMembersInjector implements b_2<CreditHistoryJob> {
    private final a_2<org.greenrobot.eventbus.c_2> eventBusProvider;

    private final a_2<SharedPreferences> prefsProvider;

    private final a_2<ApiClient> apiServiceProvider;

    public CreditHistoryJobMembersInjector(
            a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
            a_2<SharedPreferences> prefsProvider,
            a_2<ApiClient> apiServiceProvider) {
        // The asserts only run when assertions are enabled; otherwise null providers fail later at
        // injection.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static b_2<CreditHistoryJob> create(
            a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
            a_2<SharedPreferences> prefsProvider,
            a_2<ApiClient> apiServiceProvider) {
        return new CreditHistoryJobMembersInjector(eventBusProvider, prefsProvider, apiServiceProvider);
    }

    @Override
    public void a(CreditHistoryJob instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class members are injected first, then the fields of this job.
        FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
        FetchStatusJobMembersInjector.injectPreferences(instance, prefsProvider);
        instance.apiService = apiServiceProvider.b();
        // eventBus8 must be set here because onSuccess and onCancel post through it.
        instance.eventBus8 = eventBusProvider.b();
    }
}
