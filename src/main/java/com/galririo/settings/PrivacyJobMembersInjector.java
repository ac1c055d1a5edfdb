/*
 * Dagger members injector for PrivacyJob. It hands the bus and preferences providers to
 * FetchStatusJobMembersInjector's static helpers for the base class. It then assigns eventBus31
 * and api directly, which works because those fields are package-private and this class is in the
 * same package.
 */
package com.galririo.settings;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PrivacyJobMembersInjector implements MembersInjector<PrivacyJob> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<ApiClient> apiProvider;

    public PrivacyJobMembersInjector(Provider<EventBus> eventBusProvider, Provider<SharedPreferences> preferencesProvider, Provider<ApiClient> apiProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails only when first used.
    assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<PrivacyJob> create(Provider<EventBus> eventBusProvider, Provider<SharedPreferences> preferencesProvider, Provider<ApiClient> apiProvider) {
        return new PrivacyJobMembersInjector(eventBusProvider, preferencesProvider, apiProvider);
    }

    @Override
    public void injectMembers(PrivacyJob instance) {
        if (instance == null) {
            // Fails fast with a message rather than at the first field assignment.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
        FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
        // eventBus31 comes from its own get() call, so whether it is the same object as the base
        // class's bus depends on how the provider is scoped.
        instance.eventBus31 = eventBusProvider.get();
        instance.api = apiProvider.get();
    }
}
