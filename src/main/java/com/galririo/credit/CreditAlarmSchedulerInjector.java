/*
 * Pairs with the CreditAlarmScheduler constructor, which calls component.inject so that context
 * and bus are filled before the scheduler posts any job or sets any alarm.
 */
package com.galririo.credit;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger-style member injector for CreditAlarmScheduler. It sets the Context and the JobManager job bus
 * from providers, each fetched fresh on every call.
 */
public final class CreditAlarmSchedulerInjector implements MembersInjector<CreditAlarmScheduler> {
    private final Provider<Context> context;
    private final Provider<JobManager> jobManager;

    /**
     * The asserts run only when assertions are enabled, so otherwise a null provider is stored
     * unchanged.
     */
    public CreditAlarmSchedulerInjector(Provider<Context> context, Provider<JobManager> jobManager) {
        assert context != null;
        this.context = context;
        assert jobManager != null;
        this.jobManager = jobManager;
    }

    public static MembersInjector<CreditAlarmScheduler> create(Provider<Context> context, Provider<JobManager> jobManager) {
        return new CreditAlarmSchedulerInjector(context, jobManager);
    }

    @Override
    public void injectMembers(CreditAlarmScheduler instance) {
        // A null scheduler throws at once; otherwise context is assigned before bus.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.context = this.context.get();
            instance.bus = this.jobManager.get();
        }
    }
}
