package com.galririo.credit;

import android.content.Context;

import com.b.a.a.k_2;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger-style member injector for CreditAlarmScheduler. It sets the Context and the k_2 job bus
 * from providers, each fetched fresh on every call.
 */
public final class CreditAlarmSchedulerInjector implements MembersInjector<CreditAlarmScheduler> {
    private final Provider<Context> context;
    private final Provider<k_2> jobManager;

    public CreditAlarmSchedulerInjector(Provider<Context> context, Provider<k_2> jobManager) {
        assert context != null;
        this.context = context;
        assert jobManager != null;
        this.jobManager = jobManager;
    }

    public static MembersInjector<CreditAlarmScheduler> create(Provider<Context> context, Provider<k_2> jobManager) {
        return new CreditAlarmSchedulerInjector(context, jobManager);
    }

    @Override
    public void injectMembers(CreditAlarmScheduler instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.context = this.context.get();
            // Fills bus; the scheduler's post methods fail if this is skipped.
            instance.bus = this.jobManager.get();
        }
    }
}
