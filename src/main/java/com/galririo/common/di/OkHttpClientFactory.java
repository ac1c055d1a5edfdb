package com.galririo.common.di;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This delegates to AppModule.provideOkHttpClient, which returns the JobManager built from the job
 * configuration.
 */
public final class OkHttpClientFactory implements Factory<JobManager> {
    private final AppModule module;

    public OkHttpClientFactory(AppModule module) {
        // Enforced only with assertions enabled; otherwise a null module fails in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public JobManager get() {
        return provideOkHttpClient();
    }

    public static Factory<JobManager> create(AppModule module) {
        return new OkHttpClientFactory(module);
    }

    /**
     * Each call builds a new configuration and a new JobManager. Null from the module throws.
     */
    public JobManager provideOkHttpClient() {
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
