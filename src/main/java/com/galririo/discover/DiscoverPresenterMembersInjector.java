package com.galririo.discover;

import com.b.a.a.k_2;

/**
 * Sets the presenter's job manager from the provider.
 */
public final class DiscoverPresenterMembersInjector implements b.b_2<DiscoverPresenter> {
    private final javax.a.a_2<k_2> jobManagerProvider;

    public DiscoverPresenterMembersInjector(javax.a.a_2<k_2> jobManagerProvider) {
        // Checked only when assertions are enabled.
        assert jobManagerProvider != null;
        this.jobManagerProvider = jobManagerProvider;
    }

    public static b.b_2<DiscoverPresenter> create(javax.a.a_2<k_2> jobManagerProvider) {
        return new DiscoverPresenterMembersInjector(jobManagerProvider);
    }

    @Override
    public void a(DiscoverPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.jobManager = this.jobManagerProvider.b();
        }
    }
}
