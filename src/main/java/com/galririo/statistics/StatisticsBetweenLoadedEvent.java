/*
 * Event posted with a user id and a success flag once that user's statistics_between rows are
 * stored.
 */
package com.galririo.statistics;

public class StatisticsBetweenLoadedEvent {
    private String userId;
    private boolean success;

    public StatisticsBetweenLoadedEvent(String userId, boolean success) {
        this.userId = userId;
        this.success = success;
    }
}
