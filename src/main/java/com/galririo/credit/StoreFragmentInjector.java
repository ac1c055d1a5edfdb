/*
 * Sets four fields on a CreditFragment from providers: eventBus, tracker, analytics and
 * preferences. injectMembers asks each provider for a value on every call, and create is a static
 * form of the constructor.
 */
package com.galririo.credit;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StoreFragmentInjector implements MembersInjector<CreditFragment> {
    private final Provider<EventBus> eventBus;
    private final Provider<CreditAlarmScheduler> alarmScheduler;
    private final Provider<AnalyticsTracker> appState;
    private final Provider<SharedPreferences> preferences;

    /**
     * The asserts check each provider only when assertions are enabled; the fields are stored in
     * the same order as the parameters.
     */
    public StoreFragmentInjector(Provider<EventBus> eventBus, Provider<CreditAlarmScheduler> alarmScheduler, Provider<AnalyticsTracker> appState, Provider<SharedPreferences> preferences) {
        assert eventBus != null;
        this.eventBus = eventBus;
        assert alarmScheduler != null;
        this.alarmScheduler = alarmScheduler;
        assert appState != null;
        this.appState = appState;
        assert preferences != null;
        this.preferences = preferences;
    }

    public static MembersInjector<CreditFragment> create(Provider<EventBus> eventBus, Provider<CreditAlarmScheduler> alarmScheduler, Provider<AnalyticsTracker> appState, Provider<SharedPreferences> preferences) {
        return new StoreFragmentInjector(eventBus, alarmScheduler, appState, preferences);
    }

    @Override
    public void injectMembers(CreditFragment instance) {
        // A null fragment throws before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.eventBus = this.eventBus.get();
            // tracker takes the CreditAlarmScheduler, while the AnalyticsTracker from the appState
            // provider goes to analytics.
            instance.tracker = this.alarmScheduler.get();
            instance.analytics = this.appState.get();
            instance.preferences = this.preferences.get();
        }
    }
}
