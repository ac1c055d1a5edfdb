/*
 * Local database model for one row of a user's win, lose and draw counts for one game type, with
 * Gson field names matching the server's JSON keys. queryByUserId reads every row stored for a
 * user with the most-played game type first, and getTotalCount gives the same sum the query
 * computes in SQL.
 */
package com.galririo.statistics;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Statistics extends com.raizlabs.android.dbflow.structure.BaseModel {

    public static final String TABLE_NAME = "statistics";

    /**
     * Owning user; the jobs attach a User carrying only the id before saving each row.
     */
    User user;

    @com.google.gson.annotations.SerializedName("game_type")
    String gameType;

    @com.google.gson.annotations.SerializedName("win_count")
    int winCount;
    @com.google.gson.annotations.SerializedName("lose_count")
    int loseCount;
    @com.google.gson.annotations.SerializedName("draw_count")
    int drawCount;

    /**
     * Selects all stored columns plus a computed total_game (wins + draws + loses) and orders by
     * it descending, so a row with 12 games comes before one with 5.
     */
    public static List<Statistics> queryByUserId(String user_id) {
        List<IProperty> columns = new ArrayList<>(Arrays.asList(StatisticsProperties.getAllColumnProperties()));
        //noinspection unchecked
        columns.add(StatisticsProperties.wins
                .plus(StatisticsProperties.draws)
                .plus(StatisticsProperties.loses)
                .as("total_game")
        );
        return SQLite.select(columns.toArray(new IProperty[0]))
                .from(Statistics.class)
                .where(
                        StatisticsProperties.userId.is(user_id)
                )
                .orderBy(NameAlias.builder("total_game").build(), false)
                .queryList();
    }

    public String getGameType() {
        return gameType;
    }
    public int getWinCount() {
        return winCount;
    }
    public int getLoseCount() {
        return loseCount;
    }
    public void setUser(User user) {
        this.user = user;
    }
    public int getDrawCount() {
        return drawCount;
    }

    /**
     * Sum of the three counts; for example 3 wins, 2 losses and 1 draw give 6, and a type with no
     * recorded games gives 0.
     */
    public int getTotalCount() {
        return winCount + loseCount + drawCount;
    }
}
