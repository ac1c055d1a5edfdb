/*
 * Fills a RegisterPushJob's fields. The eventBus and preferences fields inherited from
 * FetchStatusJob go through FetchStatusJobMembersInjector, and then context, apiClient and
 * preferences9 are set directly. The same preferences provider supplies both the base-class field
 * and preferences9, through separate get() calls.
 */
package com.galririo.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

public final class RegisterPushJobFactory implements dagger.MembersInjector<RegisterPushJob> {
    /**
     * Four providers; preferencesProvider serves two fields.
     */
    private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<ApiClient> apiClientProvider;

    public RegisterPushJobFactory(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<ApiClient> apiClientProvider) {
        // Assertions run only when enabled; otherwise a null provider is kept and fails at
        // injection.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
    }

    /**
     * Forwards its arguments to the constructor unchanged.
     */
    public static dagger.MembersInjector<RegisterPushJob> create(
            javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<ApiClient> apiClientProvider) {
        return new RegisterPushJobFactory(eventBusProvider,
                preferencesProvider,
                contextProvider,
                apiClientProvider);
    }

    @Override
    public void injectMembers(RegisterPushJob instance) {
        // A null instance fails here, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are set first, by FetchStatusJob's own injector helpers, which receive
        // the providers rather than instances.
        FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
        FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
        instance.context = contextProvider.get();
        instance.apiClient = apiClientProvider.get();
        // A second get() on the same provider; preferences9 is the field that onSuccess and
        // onCancel write to.
        instance.preferences9 = preferencesProvider.get();
    }
}
