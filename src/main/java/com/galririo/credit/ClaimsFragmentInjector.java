/*
 * Injects six dependencies into a ClaimCreditJob. The EventBus, ApiClient, Gson,
 * CreditAlarmScheduler, SharedPreferences and AnalyticsTracker providers feed the job's eventBus,
 * apiService, gson, tracker, prefs and analytics fields. create only wraps the constructor.
 * injectMembers reads each provider anew on every call, in declaration order.
 */
package com.galririo.credit;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;

import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClaimsFragmentInjector implements MembersInjector<ClaimCreditJob> {
    private final Provider<EventBus> eventBus;
    private final Provider<ApiClient> apiClient;
    private final Provider<Gson> gson;
    private final Provider<CreditAlarmScheduler> alarmScheduler;
    private final Provider<SharedPreferences> preferences;
    private final Provider<AnalyticsTracker> analytics;

    /**
     * Each assert guards one provider, but only when assertions are enabled. The fields are stored
     * in the same order as the parameters.
     */
    public ClaimsFragmentInjector(Provider<EventBus> eventBus, Provider<ApiClient> apiClient, Provider<Gson> gson, Provider<CreditAlarmScheduler> alarmScheduler, Provider<SharedPreferences> preferences, Provider<AnalyticsTracker> analytics) {
        assert eventBus != null;
        this.eventBus = eventBus;
        assert apiClient != null;
        this.apiClient = apiClient;
        assert gson != null;
        this.gson = gson;
        assert alarmScheduler != null;
        this.alarmScheduler = alarmScheduler;
        assert preferences != null;
        this.preferences = preferences;
        assert analytics != null;
        this.analytics = analytics;
    }

    public static MembersInjector<ClaimCreditJob> create(Provider<EventBus> eventBus, Provider<ApiClient> apiClient, Provider<Gson> gson, Provider<CreditAlarmScheduler> alarmScheduler, Provider<SharedPreferences> preferences, Provider<AnalyticsTracker> analytics) {
        return new ClaimsFragmentInjector(eventBus, apiClient, gson, alarmScheduler, preferences, analytics);
    }

    @Override
    public void injectMembers(ClaimCreditJob instance) {
        // A null input throws before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.eventBus = this.eventBus.get();
            instance.apiService = this.apiClient.get();
            instance.gson = this.gson.get();
            // The job's tracker field receives the CreditAlarmScheduler instance; the
            // AnalyticsTracker goes to analytics instead.
            instance.tracker = this.alarmScheduler.get();
            instance.prefs = this.preferences.get();
            instance.analytics = this.analytics.get();
        }
    }
}
