/*
 * Gson-mapped profile payload made of a nested User plus the counters, flags and timestamps sent
 * beside it, which toUser folds into that User before handing it on.
 */
package com.galririo.profile;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProfileResponse {

    @SerializedName("profile")
    private User profile;
    @SerializedName("count_followings")
    private int countFollowings;
    @SerializedName("count_followers")
    private int countFollowers;

    @SerializedName("followed")
    private String followed;
    @SerializedName("lounge_id")
    private String loungeId;
    @SerializedName("blocked")
    private String blocked;

    @SerializedName("game_is_free")
    private String gameIsFree;
    @SerializedName("message_is_free")
    private String messageIsFree;

    @SerializedName("fb_friend")
    private String fbFriend;

    @SerializedName("level")
    private int level;
    @SerializedName("xp")
    private long xp;
    @SerializedName("next_level_xp")
    private long nextLevelXp;
    @SerializedName("distance")
    private Float distance;
    @SerializedName("verify_level")
    private int verifyLevel;
    @SerializedName("message_cost")
    private long messageCost;
    /**
     * An absent key leaves this null, and a null lastSeen is later read by User as online.
     */
    @SerializedName("last_seen_timestamp")
    private Date lastSeenTimestamp;

    @SerializedName("is_subscribed")
    private boolean subscribed;

    /**
     * Copies the side fields into the nested profile object and returns that same object, not a
     * copy, so a response without "profile" throws NullPointerException here. Several values land
     * in User fields with other names, e.g. countFollowings feeds verifyLevel and verifyLevel
     * feeds status, so readers must use the User accessors that match those fields.
     */
    public User toUser() {
        profile.setLastSeen(lastSeenTimestamp);
        profile.setLevel(level);
        profile.setVerifyLevel(countFollowings);
        profile.setFollowed(followed);
        profile.setBio(loungeId);
        profile.setBlocked(blocked);
        profile.setGameFree(gameIsFree);
        profile.setMessageFree(messageIsFree);
        profile.setFbFriend(fbFriend);
        profile.setXp(xp);
        profile.setFollowerCount(countFollowers);
        profile.setNextLevelXp(nextLevelXp);
        profile.setDistance(distance);
        profile.setStatus(verifyLevel);
        profile.setUpdatedAt(messageCost);
        profile.setLastSeen(lastSeenTimestamp);
        profile.setSubscribed(subscribed);
        return profile;
    }
}
