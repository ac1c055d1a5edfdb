package com.galririo.statistics;

/**
 * Column properties for `statistics`, used by queries and by the adapter's key clause.
 */
public final class StatisticsProperties {

    
    /**
     * userId and game together form the primary key.
     */
    public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> userId = new com.raizlabs.android.dbflow.f.a.a.e_2<String>(Statistics.class, "userId");
    

    
    public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> game = new com.raizlabs.android.dbflow.f.a.a.e_2<String>(Statistics.class, "game");
    

    
    public static final com.raizlabs.android.dbflow.f.a.a.c_2 wins = new com.raizlabs.android.dbflow.f.a.a.c_2(Statistics.class, "wins");
    

    
    public static final com.raizlabs.android.dbflow.f.a.a.c_2 loses = new com.raizlabs.android.dbflow.f.a.a.c_2(Statistics.class, "loses");
    

    
    public static final com.raizlabs.android.dbflow.f.a.a.c_2 draws = new com.raizlabs.android.dbflow.f.a.a.c_2(Statistics.class, "draws");
    

    public static final com.raizlabs.android.dbflow.e.a_2.a_3 PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.e.a_2.a_3() {
        
    };

    /**
     * Lists the columns in table order, the same order as the INSERT statement.
     */
    public static final com.raizlabs.android.dbflow.f.a.a.b_2[] getAllColumnProperties() {
        return new com.raizlabs.android.dbflow.f.a.a.b_2[]{
                userId, game, wins, loses, draws
        };
    } 
}
