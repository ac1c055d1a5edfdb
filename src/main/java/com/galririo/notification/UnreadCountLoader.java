/*
 * Background loader whose loadInBackground returns the unread total from
 * NotificationCount.countAll as a Long.
 */
package com.galririo.notification;

import android.content.Context;

import com.galririo.common.CachedLoader;

public class UnreadCountLoader extends CachedLoader {

    @Override
    public Object loadInBackground() {
        return loadUnreadCount();
    }

    public UnreadCountLoader(Context context) {
        super(context);
    }

    public Long loadUnreadCount() {
        return NotificationCount.countAll();
    }
}
