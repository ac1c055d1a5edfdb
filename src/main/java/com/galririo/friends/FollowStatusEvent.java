/*
 * Holds a follow flag and a user id; UnfollowJob posts one with true after its local write and one
 * with false after a rollback.
 */
package com.galririo.friends;

public class FollowStatusEvent {
  private boolean following;
  private String userId;

  public FollowStatusEvent(boolean following, String userId) {
    this.following = following;
    this.userId = userId;
  }

  public boolean getFollowing() {
    return following;
  }

  public String getUserId() {
    return userId;
  }
}
