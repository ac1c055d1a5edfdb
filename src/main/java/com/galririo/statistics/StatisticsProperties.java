/*
 * Typed column handles for the Statistics table, used to build DBFlow queries by column; the same
 * column set as the StatisticsBetween handles, but bound to the Statistics model.
 */
package com.galririo.statistics;

public final class StatisticsProperties {

    
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> userId = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Statistics.class, "userId");
    

    
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> game = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Statistics.class, "game");
    

    
    public static final com.raizlabs.android.dbflow.sql.language.property.IntProperty wins = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(Statistics.class, "wins");
    

    
    public static final com.raizlabs.android.dbflow.sql.language.property.IntProperty loses = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(Statistics.class, "loses");
    

    
    public static final com.raizlabs.android.dbflow.sql.language.property.IntProperty draws = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(Statistics.class, "draws");
    

    /**
     * Declared with an empty body, so it adds nothing beyond the base type.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
        
    };

    /**
     * Returns a new array on each call, in column order userId, game, wins, loses, draws, so
     * callers may change the array without touching the shared handles; the five entries are the
     * same static instances.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
        return new com.raizlabs.android.dbflow.sql.language.property.IProperty[]{
                userId, game, wins, loses, draws
        };
    } 
}
