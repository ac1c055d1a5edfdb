/*
 * Dagger members injector that sets SettingsFragment's privacyPresenter and then analytics, each
 * from its own provider on every call. It rejects a null target with NullPointerException. Both
 * fields are package-private, which lets this class in the same package assign them directly.
 */
package com.galririo.settings;

import com.galririo.common.AnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<PrivacyPresenter> privacyPresenterProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public SettingsFragmentMembersInjector(Provider<PrivacyPresenter> privacyPresenterProvider, Provider<AnalyticsTracker> analyticsProvider) {
    // These asserts run only with assertions enabled, so a null provider is otherwise caught only
    // at get().
    assert privacyPresenterProvider != null;
        this.privacyPresenterProvider = privacyPresenterProvider;
    assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<SettingsFragment> create(Provider<PrivacyPresenter> privacyPresenterProvider, Provider<AnalyticsTracker> analyticsProvider) {
        return new SettingsFragmentMembersInjector(privacyPresenterProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.privacyPresenter = privacyPresenterProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
