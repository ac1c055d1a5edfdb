/*
 * Column descriptors for the interest table, used to build where clauses such as the one in
 * findByUserId and the key conditions in InterestTableAdapter.
 */
package com.galririo.interests;

public final class InterestProperties {
 
  /**
   * Anonymous converter with no overrides, so it keeps the default behaviour.
   */
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
  };

  /**
   * The column name string has to match the one in the table's creation query.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> userId = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Interest.class, "userId");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> interest = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Interest.class, "interest");
}
