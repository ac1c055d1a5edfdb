/*
 * Queues suggestion work on the job manager: a full refresh of the stored list, or a visit report
 * for one user. Both calls return once the job is handed off to be added in the background.
 */
package com.galririo.injection;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.di.AppComponent2;

public class SuggestionJobs {

    JobManager jobManager;

    public SuggestionJobs(AppComponent2 component) {
        component.inject(this);
    }

    /**
     * Repeated calls while a refresh is still pending collapse, through the job's single-instance
     * id.
     */
    public void refresh() {
        jobManager.addJobInBackground(new LoadSuggestionsJob());
    }

    public void recordVisit(String userId) {
        jobManager.addJobInBackground(new SuggestionVisitJob(userId));
    }
}
