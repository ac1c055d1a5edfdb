/*
 * Typed column handles for the StatisticsBetween table, used to build DBFlow queries and
 * conditions by column instead of raw strings. Each handle pairs the model class with one column
 * name: two text keys and three integer counters.
 */
package com.galririo.statistics;

public final class StatisticsBetweenProperties {

    
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> userId = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(StatisticsBetween.class, "userId");
    

    
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> game = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(StatisticsBetween.class, "game");
    

    
    /**
     * IntProperty rather than Property<Integer>, so these three counters take int values in query
     * conditions.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.IntProperty wins = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(StatisticsBetween.class, "wins");
    

    
    public static final com.raizlabs.android.dbflow.sql.language.property.IntProperty loses = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(StatisticsBetween.class, "loses");
    

    
    public static final com.raizlabs.android.dbflow.sql.language.property.IntProperty draws = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(StatisticsBetween.class, "draws");
    

    /**
     * Declared with an empty body, so it adds nothing beyond the base type.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
        
    };

}
