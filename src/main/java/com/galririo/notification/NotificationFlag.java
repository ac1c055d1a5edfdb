/*
 * Wraps a single boolean that is fixed when the object is constructed.
 */
package com.galririo.notification;

public class NotificationFlag {

    private boolean flag;

    public NotificationFlag(boolean flag) {
        this.flag = flag;
    }
}
