/*
 * Dagger factory for FeedbackSender: get() forwards to AppModule.provideCache, which builds a new
 * sender on each call.
 */
package com.galririo.common.di;

import com.galririo.feedback.FeedbackSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackSenderFactory implements Factory<FeedbackSender> {
    private final AppModule module;

    public FeedbackSenderFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FeedbackSender get() {
        return provideCache();
    }

    public static Factory<FeedbackSender> create(AppModule module) {
        return new FeedbackSenderFactory(module);
    }

    /**
     * Throws a NullPointerException with the message below if the module returns null.
     */
    public FeedbackSender provideCache() {
        return Preconditions.checkNotNull(
                module.provideCache(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
