/*
 * Serializable holder of user ids; Gson maps the array to the key user_ids.
 */
package com.galririo.friends;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserIdList implements Serializable {
  @SerializedName("user_ids")
  private String[] userIds;

  public String[] getUserIds() {
    return userIds;
  }
}
