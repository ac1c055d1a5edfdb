/*
 * Fills the eventBus, claimsManager and preferences fields of DailyCreditFragment from three
 * providers, asking each provider again on every injectMembers call.
 */
package com.galririo.credit;

import android.content.SharedPreferences;

import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DailyCreditFragmentInjector implements MembersInjector<DailyCreditFragment> {
    private final Provider<EventBus> eventBus;
    private final Provider<CreditAlarmScheduler> alarmScheduler;
    private final Provider<SharedPreferences> preferences;

    /**
     * The asserts take effect only when assertions are enabled.
     */
    public DailyCreditFragmentInjector(Provider<EventBus> eventBus, Provider<CreditAlarmScheduler> alarmScheduler, Provider<SharedPreferences> preferences) {
        assert eventBus != null;
        this.eventBus = eventBus;
        assert alarmScheduler != null;
        this.alarmScheduler = alarmScheduler;
        assert preferences != null;
        this.preferences = preferences;
    }

    public static MembersInjector<DailyCreditFragment> create(Provider<EventBus> eventBus, Provider<CreditAlarmScheduler> alarmScheduler, Provider<SharedPreferences> preferences) {
        return new DailyCreditFragmentInjector(eventBus, alarmScheduler, preferences);
    }

    @Override
    public void injectMembers(DailyCreditFragment instance) {
        // Rejects a null fragment with NullPointerException before reading any provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.eventBus = this.eventBus.get();
            // claimsManager is typed CreditAlarmScheduler, so this provider supplies the object
            // the fragment uses to post claim and video jobs.
            instance.claimsManager = this.alarmScheduler.get();
            instance.preferences = this.preferences.get();
        }
    }
}
