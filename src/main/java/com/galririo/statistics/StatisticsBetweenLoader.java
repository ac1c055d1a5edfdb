/*
 * Loader that reads the statistics_between rows saved locally for one user; loadInBackground
 * delegates to loadStatistics, which can also be called directly.
 */
package com.galririo.statistics;

import android.content.Context;

import com.galririo.common.CachedLoader;

import java.util.List;

public class StatisticsBetweenLoader extends CachedLoader<List<StatisticsBetween>> {
    private String userId;

    public StatisticsBetweenLoader(Context context, String userId) {
        super(context);
        this.userId = userId;
    }


    @Override
    public List<StatisticsBetween> loadInBackground() {
        return loadStatistics();
    }

    public List<StatisticsBetween> loadStatistics() {
        return StatisticsBetween.queryByUserId(userId);
    }
}
