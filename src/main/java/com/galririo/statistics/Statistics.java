package com.galririo.statistics;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.f.a.n;
import com.raizlabs.android.dbflow.f.a.q;
import com.raizlabs.android.dbflow.f.a.a.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One stored row per game type of a user, holding the win, lose and draw counts.
 */
public class Statistics extends com.raizlabs.android.dbflow.g.a_2 {

    public static final String TABLE_NAME = "statistics";

    /**
     * Set only through setUser; the jobs assign a User that has nothing but its id.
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

    public static List<Statistics> queryByUserId(String user_id) {
        // Selects all columns plus a computed wins + draws + loses column aliased as total_game.
        List<b_2> columns = new ArrayList<>(Arrays.asList(StatisticsProperties.getAllColumnProperties()));
        //noinspection unchecked
        columns.add(StatisticsProperties.wins
                .a(StatisticsProperties.draws)
                .a(StatisticsProperties.loses)
                .a("total_game")
        );
        // Filters by user id and sorts by total_game in descending order (ascending flag false).
        return q.a(columns.toArray(new b_2[0]))
                .a(Statistics.class)
                .a(
                        StatisticsProperties.userId.b(user_id)
                )
                .a(n.a("total_game").b(), false)
                .b();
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
     * The total counts draws, e.g. 3 wins, 2 losses and 1 draw give 6.
     */
    public int getTotalCount() {
        return winCount + loseCount + drawCount;
    }
}
