/*
 * Navigation choice that points the tap at MainActivity's discover action, with no extra argument
 * given to the activity.
 */
package com.galririo.unity;

import com.galririo.main.MainActivity;

/**
 * The user follows few people: the tap opens discover.
 */
public class DiscoverNavigation extends NavigationItem {

    @Override
    public void navigate(UnityActivity activity) {
        activity.setNotificationTarget(MainActivity.ACTION_DISCOVER, null);
    }
}
