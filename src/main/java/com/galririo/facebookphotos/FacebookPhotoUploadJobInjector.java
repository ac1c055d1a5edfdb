/*
 * Fills the dependencies of a FacebookPhotoUploadJob from four providers. It sets the base-class
 * fields first through FetchStatusJobMembersInjector, then the job's own event bus, API client and
 * analytics fields. Those fields are package-private, so this same-package class can assign them
 * directly. create is a static factory equivalent to the constructor.
 */
package com.galririo.facebookphotos;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FacebookPhotoUploadJobInjector implements MembersInjector<FacebookPhotoUploadJob> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    @Override
    public void injectMembers(FacebookPhotoUploadJob instance) {
        // Rejects null at once, before any field is assigned, rather than failing partway through.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FetchStatusJobMembersInjector.injectEventBus(instance, this.eventBusProvider);
        FetchStatusJobMembersInjector.injectPreferences(instance, this.sharedPreferencesProvider);
        // eventBusProvider is read a second time here, once for the base class and once for this
        // field; whether both get the same instance depends on the provider's scope.
        instance.eventBus = this.eventBusProvider.get();
        instance.apiClient = this.apiClientProvider.get();
        instance.analytics = this.analyticsProvider.get();
    }

    public FacebookPhotoUploadJobInjector(Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<ApiClient> apiClientProvider, Provider<AnalyticsTracker> analyticsProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider shows up
        // as a NullPointerException inside injectMembers.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<FacebookPhotoUploadJob> create(Provider<EventBus> eventBusProvider,
            Provider<SharedPreferences> sharedPreferencesProvider, Provider<ApiClient> apiClientProvider,
            Provider<AnalyticsTracker> analyticsProvider) {
        return new FacebookPhotoUploadJobInjector(eventBusProvider, sharedPreferencesProvider, apiClientProvider, analyticsProvider);
    }
}
