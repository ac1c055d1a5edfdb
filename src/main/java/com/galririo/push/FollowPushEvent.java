/*
 * Carries a follow notification's user id, user name and tag; all three are set once in the
 * constructor, never changed afterwards, and are read back through getters, and the type extends
 * OneTimeFlag.
 */
package com.galririo.push;

import com.galririo.common.OneTimeFlag;

/**
 * A follow push: the follower (FcmService posts it with the push's id, name and thumbnail).
 */
public class FollowPushEvent extends OneTimeFlag {

    private String userId;
    private String userName;
    private String tag;

    public FollowPushEvent(String userId, String userName, String tag) {
        this.userId = userId;
        this.userName = userName;
        this.tag = tag;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getTag() {
        return tag;
    }
}
