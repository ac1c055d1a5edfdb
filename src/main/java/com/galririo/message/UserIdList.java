/*
 * Gson model holding the JSON "users" array; null when that key is absent.
 */
package com.galririo.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserIdList {
  @SerializedName(value = "users") List<String> users;

  public List<String> getUsers() {
    return users;
  }
}
