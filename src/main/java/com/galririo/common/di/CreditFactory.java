/*
 * Dagger factory for CreditAlarmScheduler: each get() calls AppModule.provideCredit and returns a
 * new scheduler.
 */
package com.galririo.common.di;

import com.galririo.credit.CreditAlarmScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditFactory implements Factory<CreditAlarmScheduler> {
    private final AppModule module;

    public CreditFactory(AppModule module) {
        // Java assert only runs with assertions enabled; otherwise a null module surfaces later as
        // a NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public CreditAlarmScheduler get() {
        return provideCredit();
    }

    public static Factory<CreditAlarmScheduler> create(AppModule module) {
        return new CreditFactory(module);
    }

    public CreditAlarmScheduler provideCredit() {
        return Preconditions.checkNotNull(
                module.provideCredit(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
