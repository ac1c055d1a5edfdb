/*
 * Carries a friend-joined notification's user id, friend name and tag; all three are fixed in the
 * constructor with no setters and are read back through getters, and the type extends OneTimeFlag.
 */
package com.galririo.push;

import com.galririo.common.OneTimeFlag;

/**
 * A push that a Facebook friend joined (FcmService posts it with the push's id, name and thumbnail).
 */
public class FriendJoinedPushEvent extends OneTimeFlag {

    private String userId;
    private String friendName;
    private String tag;

    public FriendJoinedPushEvent(String userId, String friendName, String tag) {
        this.userId = userId;
        this.friendName = friendName;
        this.tag = tag;
    }

    public String getUserId() {
        return userId;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getTag() {
        return tag;
    }
}
