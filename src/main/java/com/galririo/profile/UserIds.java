/*
 * Returns the userId field, the value stored in the id primary key column.
 */
package com.galririo.profile;

public final class UserIds
{
  public static final String getId(User user)
  {
    return user.userId;
  }
}
