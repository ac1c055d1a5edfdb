/*
 * Dagger members injector for AuthAccountManager, despite the Factory name. It keeps one provider
 * per injected field, and injectMembers copies a value from each into the given instance. The api
 * key is not fetched during injection: it is wrapped in a lazy that calls its provider on the
 * first get and reuses that value afterwards.
 */
package com.galririo.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AuthAccountManagerFactory implements MembersInjector<AuthAccountManager> {

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<JobManager> jobManagerProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<String> apiKeyProvider;

    /**
     * These asserts only run when Java assertions are enabled; without them a null provider is
     * stored as is and fails with a NullPointerException on the first injection.
     */
    public AuthAccountManagerFactory(
            Provider<Context> contextProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<JobManager> jobManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<String> apiKeyProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        assert jobManagerProvider != null;
        this.jobManagerProvider = jobManagerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert apiKeyProvider != null;
        this.apiKeyProvider = apiKeyProvider;
    }

    /**
     * Static entry point with the same effect as the constructor, typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<AuthAccountManager> create(
            Provider<Context> contextProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<JobManager> jobManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<String> apiKeyProvider) {
        return new AuthAccountManagerFactory(
                contextProvider,
                sharedPreferencesProvider,
                jobManagerProvider,
                eventBusProvider,
                apiKeyProvider);
    }

    @Override
    public void injectMembers(AuthAccountManager instance) {
        // A null instance is rejected before any provider is called, so no field is half set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() once per provider; whether instances are shared between
        // injections depends on the provider's binding.
        instance.context = contextProvider.get();
        instance.preferences = sharedPreferencesProvider.get();
        instance.jobManager = jobManagerProvider.get();
        instance.eventBus = eventBusProvider.get();
        // DoubleCheck.lazy caches the first result, so repeated apiKey.get() calls on this
        // instance return the same string and query the provider only once.
        instance.apiKey = dagger.internal.DoubleCheck.lazy(apiKeyProvider);
    }
}
