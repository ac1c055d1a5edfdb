/*
 * Declares the suggestion table's column properties for typed queries: userId as a string column
 * and priority as a long column. Suggestion and SuggestionAdapter use them for ordering,
 * conditions and cursor keys.
 */
package com.galririo.injection;

public final class SuggestionTable {

  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
  };

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> userId =
      new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Suggestion.class, "userId");

  public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty priority =
      new com.raizlabs.android.dbflow.sql.language.property.LongProperty(Suggestion.class, "priority");

}
