package com.galririo.notification;

import android.content.Context;

import com.galririo.common.CachedLoader;
import com.galririo.common.db.Cache;

/**
 * Selects a page of notifications from the database.
 */
public class NotificationPageLoader extends CachedLoader {

    private int offset;
    private int limit;

    @Override
    public Object loadInBackground() {
        return loadPage();
    }

    public NotificationPageLoader(Context context, int offset, int limit) {
        super(context);
        this.offset = offset;
        this.limit = limit;
    }

    /**
     * Loads a page of notifications, as defined by the offset and limit, together with the cache
     * entry for notifications.
     */
    public NotificationPage loadPage() {
        // The cache entry for "notification" is read with every page and travels with it as the
        // page's error field.
        return new NotificationPage(Cache.find("notification"), Notification.queryPage(offset, limit));
    }
}
