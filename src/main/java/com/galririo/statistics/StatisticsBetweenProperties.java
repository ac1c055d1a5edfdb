package com.galririo.statistics;

/**
 * Column properties for `statistics_between`, used in queries and in key clauses.
 */
public final class StatisticsBetweenProperties {

    
    /**
     * userId and game together form the table's primary key.
     */
    public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> userId = new com.raizlabs.android.dbflow.f.a.a.e_2<String>(StatisticsBetween.class, "userId");
    

    
    public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> game = new com.raizlabs.android.dbflow.f.a.a.e_2<String>(StatisticsBetween.class, "game");
    

    
    /**
     * wins, loses and draws are int columns that are never null in the model.
     */
    public static final com.raizlabs.android.dbflow.f.a.a.c_2 wins = new com.raizlabs.android.dbflow.f.a.a.c_2(StatisticsBetween.class, "wins");
    

    
    public static final com.raizlabs.android.dbflow.f.a.a.c_2 loses = new com.raizlabs.android.dbflow.f.a.a.c_2(StatisticsBetween.class, "loses");
    

    
    public static final com.raizlabs.android.dbflow.f.a.a.c_2 draws = new com.raizlabs.android.dbflow.f.a.a.c_2(StatisticsBetween.class, "draws");
    

    public static final com.raizlabs.android.dbflow.e.a_2.a_3 PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.e.a_2.a_3() {
        
    };

}
