package com.galririo.notification;

import com.galririo.common.db.Cache;

import java.util.List;

/**
 * Bundles a page of notifications with the cache entry for notifications.
 */
public class NotificationPage {

    /**
     * A non-null value sends the fragment into the branch that appends rows.
     */
    private Cache error;
    private List<Notification> notifications;

    /**
     * Both arguments may be null; callers check before use.
     */
    public NotificationPage(Cache error, List<Notification> notifications) {
        this.error = error;
        this.notifications = notifications;
    }

    public Cache getError() {
        return error;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }
}
