/*
 * Local database model for one row of a user's per-game-type results in the statistics_between
 * table, with the same count fields and Gson keys as Statistics. queryByUserId returns every row
 * for a user without sorting, and getTotalCount sums the three counts.
 */
package com.galririo.statistics;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class StatisticsBetween extends com.raizlabs.android.dbflow.structure.BaseModel {

    public static final String TABLE_NAME = "statistics_between";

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
     * No order clause is applied, so rows come back in whatever order the database returns them.
     */
    public static List<StatisticsBetween> queryByUserId(String userId) {
        return SQLite.select()
                .from(StatisticsBetween.class)
                .where(
                        StatisticsBetweenProperties.userId.is(userId)
                )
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
     * Sum of the counts; StatisticsFragment skips rows where this is 0.
     */
    public int getTotalCount() {
        return winCount + loseCount + drawCount;
    }
}
