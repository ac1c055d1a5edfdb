/*
 * Message that FetchInterestsJob posts with the user id and whether the fetch succeeded; the
 * fragment checks only isSuccess.
 */
package com.galririo.interests;

public class LikesLoadedEvent {
  private String userId;
  private boolean success;

  public LikesLoadedEvent(String userId, boolean success) {
    this.userId = userId;
    this.success = success;
  }

  public boolean isSuccess() {
    return success;
  }

  public String getUserId() {
    return userId;
  }
}
