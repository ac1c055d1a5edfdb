package com.galririo.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

/**
 * Members injector for RegisterPushJob; inherited FetchStatusJob members are injected first.
 */
public final class RegisterPushJobFactory implements b.b_2<RegisterPushJob> {
    private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider;
    private final javax.a.a_2<SharedPreferences> preferencesProvider;
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<ApiClient> apiClientProvider;

    public RegisterPushJobFactory(javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
            javax.a.a_2<SharedPreferences> preferencesProvider,
            javax.a.a_2<Context> contextProvider,
            javax.a.a_2<ApiClient> apiClientProvider) {
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
    }

    public static b.b_2<RegisterPushJob> create(
            javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
            javax.a.a_2<SharedPreferences> preferencesProvider,
            javax.a.a_2<Context> contextProvider,
            javax.a.a_2<ApiClient> apiClientProvider) {
        return new RegisterPushJobFactory(eventBusProvider,
                preferencesProvider,
                contextProvider,
                apiClientProvider);
    }

    @Override
    public void a(RegisterPushJob instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class injector fills the parent's fields; the same preferences provider also
        // supplies preferences9 below.
        FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
        FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
        // Transient fields are not serialized with the job, so they must be re-injected each time
        // the job runs.
        instance.context = contextProvider.b();
        instance.apiClient = apiClientProvider.b();
        instance.preferences9 = preferencesProvider.b();
    }
}
