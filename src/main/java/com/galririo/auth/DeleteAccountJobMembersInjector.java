/*
 * Dagger members injector for DeleteAccountJob. It first fills the FetchStatusJob base class
 * fields through that class's static injector helpers, reusing the event bus and preferences
 * providers. It then sets the job's own fields. The job therefore holds the bus and the
 * preferences twice, in the base fields and in eventBus3 and preferences3, each from a separate
 * get() call.
 */
package com.galririo.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeleteAccountJobMembersInjector implements MembersInjector<DeleteAccountJob> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiClient> apiClientProvider;

    private final Provider<AnalyticsTracker> trackerProvider;

    public DeleteAccountJobMembersInjector(
            Provider<EventBus> eventBusProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<Context> contextProvider,
            Provider<ApiClient> apiClientProvider,
            Provider<AnalyticsTracker> trackerProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails only when
        // injectMembers runs.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<DeleteAccountJob> create(
            Provider<EventBus> eventBusProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<Context> contextProvider,
            Provider<ApiClient> apiClientProvider,
            Provider<AnalyticsTracker> trackerProvider) {
        return new DeleteAccountJobMembersInjector(
                eventBusProvider,
                preferencesProvider,
                contextProvider,
                apiClientProvider,
                trackerProvider);
    }

    @Override
    public void injectMembers(DeleteAccountJob instance) {
        // A null job is rejected before any field is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
        FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
        // This context is the one onSuccess hands to AccountManager, DBFlow, the version lookup
        // and the BMS session cleanup.
        instance.context = contextProvider.get();
        instance.eventBus3 = eventBusProvider.get();
        instance.apiClient = apiClientProvider.get();
        instance.preferences3 = preferencesProvider.get();
        instance.tracker = trackerProvider.get();
    }
}
