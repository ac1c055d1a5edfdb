/*
 * Dagger members injector for LogoutJob. It first sets the FetchStatusJob base fields through that
 * class's static helpers, passing the same event bus and preferences providers. It then fills the
 * job's own context, eventBus2, apiClient, preferences2 and tracker. The bus and the preferences
 * are therefore fetched twice per injection, once for the base fields and once for the subclass
 * fields.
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

public final class LogoutJobMembersInjector implements MembersInjector<LogoutJob> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiClient> apiClientProvider;

    private final Provider<AnalyticsTracker> trackerProvider;

    public LogoutJobMembersInjector(
            Provider<EventBus> eventBusProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<Context> contextProvider,
            Provider<ApiClient> apiClientProvider,
            Provider<AnalyticsTracker> trackerProvider) {
        // These asserts only run with Java assertions enabled; otherwise a null provider is stored
        // and fails when injectMembers calls it.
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

    public static MembersInjector<LogoutJob> create(
            Provider<EventBus> eventBusProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<Context> contextProvider,
            Provider<ApiClient> apiClientProvider,
            Provider<AnalyticsTracker> trackerProvider) {
        return new LogoutJobMembersInjector(
                eventBusProvider,
                preferencesProvider,
                contextProvider,
                apiClientProvider,
                trackerProvider);
    }

    @Override
    public void injectMembers(LogoutJob instance) {
        // A null job is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
        FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
        // onSuccess relies on this context for account removal, the database reset, the version
        // lookup and the App callback.
        instance.context = contextProvider.get();
        instance.eventBus2 = eventBusProvider.get();
        instance.apiClient = apiClientProvider.get();
        instance.preferences2 = preferencesProvider.get();
        instance.tracker = trackerProvider.get();
    }
}
