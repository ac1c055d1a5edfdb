/*
 * Fills a PhotoUploadJob's dependencies. It sets the base-class fields first through
 * FetchStatusJobMembersInjector, then the API client, event bus and user id on the job's
 * package-private fields. create is a static factory equivalent to the constructor.
 */
package com.galririo.facebookphotos;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PhotoUploadJobInjector implements MembersInjector<PhotoUploadJob> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<String> userIdProvider;

    @Override
    public void injectMembers(PhotoUploadJob instance) {
        // Null is rejected before any field is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FetchStatusJobMembersInjector.injectEventBus(instance, this.eventBusProvider);
        FetchStatusJobMembersInjector.injectPreferences(instance, this.sharedPreferencesProvider);
        instance.apiClient = this.apiClientProvider.get();
        // The event bus provider is read a second time here; whether both fields share one
        // instance depends on the provider's scope.
        instance.eventBus = this.eventBusProvider.get();
        // The user id is resolved once, at injection, and kept on the transient field that onAdded
        // uses to look up the placeholder's owner.
        instance.userId = this.userIdProvider.get();
    }

    public PhotoUploadJobInjector(Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<ApiClient> apiClientProvider, Provider<String> userIdProvider) {
        // These asserts check only when assertions are enabled.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert userIdProvider != null;
        this.userIdProvider = userIdProvider;
    }

    public static MembersInjector<PhotoUploadJob> create(Provider<EventBus> eventBusProvider,
            Provider<SharedPreferences> sharedPreferencesProvider, Provider<ApiClient> apiClientProvider,
            Provider<String> userIdProvider) {
        return new PhotoUploadJobInjector(eventBusProvider, sharedPreferencesProvider, apiClientProvider, userIdProvider);
    }
}
