package com.galririo.injection;

import com.b.a.a.k_2;
import com.galririo.common.di.AppComponent;

/**
 * Queues suggestion jobs on the injected job manager.
 */
public class SuggestionJobs {

    k_2 jobManager;

    public SuggestionJobs(AppComponent component) {
        component.inject(this);
    }

    public void refresh() {
        jobManager.a(new LoadSuggestionsJob());
    }

    /**
     * Each visit is tagged with its user id, so visits to different users do not share a tag.
     */
    public void recordVisit(String userId) {
        jobManager.a(new SuggestionVisitJob(userId));
    }
}
