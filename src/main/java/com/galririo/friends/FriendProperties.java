/*
 * Holds the typed column reference for friend.userId, used by Friend's queries and by
 * FriendAdapter's binding.
 */
package com.galririo.friends;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class FriendProperties {
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
  };

  public static final Property<String> userId = new Property<String>(Friend.class, "userId");

}
