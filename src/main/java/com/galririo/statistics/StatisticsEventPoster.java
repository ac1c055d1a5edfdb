/*
 * Queues background statistics jobs for a topic on the injected job manager; the constructor must
 * inject first, because bus stays null until then.
 */
package com.galririo.statistics;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.di.AppComponent2;

public class StatisticsEventPoster {

    JobManager bus;

    public StatisticsEventPoster(AppComponent2 component) {
        component.inject(this);
    }

    public void postStatisticsEvent(String topic) {
        bus.addJobInBackground(new StatisticsJob(topic));
    }

    public void postBetweenStatisticsEvent(String topic) {
        bus.addJobInBackground(new StatisticsBetweenJob(topic));
    }
}
