/*
 * Event carrying a user id; PushRouter answers it by calling cancelNotification(3).
 */
package com.galririo.push;

public class BeingUnfollowedEvent {
    private String userId;

    public BeingUnfollowedEvent(String userId) {
        this.userId = userId;
    }

}
