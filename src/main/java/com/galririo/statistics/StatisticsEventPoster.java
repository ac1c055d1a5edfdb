package com.galririo.statistics;

import com.b.a.a.k_2;
import com.galririo.common.di.AppComponent2;

/**
 * Posts statistics jobs to the injected bus; the bus is null until component.inject runs in the
 * constructor.
 */
public class StatisticsEventPoster {

    k_2 bus;

    public StatisticsEventPoster(AppComponent2 component) {
        component.inject(this);
    }

    public void postStatisticsEvent(String topic) {
        // The job gets the topic string unchanged.
        bus.a(new StatisticsJob(topic));
    }

    public void postBetweenStatisticsEvent(String topic) {
        bus.a(new StatisticsBetweenJob(topic));
    }
}
