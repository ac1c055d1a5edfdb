/*
 * Runs Notification.queryNewerThan with the sinceId fixed at construction on CachedLoader's
 * background load; NotificationFragment passes the time of its first listed item as that value.
 */
package com.galririo.notification;

import android.content.Context;

import com.galririo.common.CachedLoader;

import java.util.List;

class NewNotificationsLoader extends CachedLoader {

    private long sinceId;

    @Override
    public Object loadInBackground() {
        return loadNewNotifications();
    }

    public NewNotificationsLoader(Context context, long sinceId) {
        super(context);
        this.sinceId = sinceId;
    }

    public List<Notification> loadNewNotifications() {
        return Notification.queryNewerThan(sinceId);
    }
}
