/*
 * Carries one success flag; NotificationFragment reloads its list on true and shows an error on
 * false.
 */
package com.galririo.notification;

public class NotificationLoadedEvent {

    private boolean success;

    public NotificationLoadedEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
