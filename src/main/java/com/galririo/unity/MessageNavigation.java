/*
 * A navigator item for an unread message. Tapping it points the activity's notification target at
 * the messages action, using the sender's bio as the id.
 */
package com.galririo.unity;

import com.galririo.main.MainActivity;
import com.galririo.profile.User;

/**
 * An unread message: the tap opens the chat with its sender.
 */
public class MessageNavigation extends NavigationItem {
    private final User user;

    public MessageNavigation(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    @Override
    public void navigate(UnityActivity activity) {
        // The profile keeps its lounge id as bio (see ProfileResponse).
        activity.setNotificationTarget(MainActivity.ACTION_MESSAGES, user.getBio());
    }
}
