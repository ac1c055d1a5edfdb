/*
 * Base for job-queue jobs that call the API: it fixes the retry limit at 2 and decides from the
 * thrown error whether to retry or cancel, leaving execute to subclasses.
 */
package com.galririo.common.job;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.galririo.common.api.ApiException2;
import com.galririo.common.di.AppComponent2;

public abstract class BaseApiJob extends Job {
    /**
     * Priority levels, ascending from 1 to 4, for subclasses to pass in their Params.
     */
    public static final int PRIORITY_MIN = 1;
    public static final int PRIORITY_SYNC = 2;
    public static final int PRIORITY_PREFETCH = 3;
    public static final int PRIORITY_UX = 4;

    protected BaseApiJob(Params params) {
        super(params);
    }

    @Override
    protected int getRetryLimit() {
        // PRIORITY_SYNC is reused here only for its value, 2.
        return PRIORITY_SYNC;
    }

    // Only API errors outside the 4xx range are retried; everything else is canceled.
    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // For example a 503 is retried with exponential backoff from a 2500 ms base, while a 404,
        // or any throwable that is not ApiException2, cancels the job.
        if (throwable instanceof ApiException2) {
            ApiException2 exception = (ApiException2) throwable;
            if (exception.getErrorCode() < 400 || exception.getErrorCode() > 499) {
                return RetryConstraint.createExponentialBackoff(runCount, 2500L);
            }
        }
        return RetryConstraint.CANCEL;
    }

    /**
     * Subclasses put their work here, given the app component.
     */
    public abstract void execute(AppComponent2 component);

}
