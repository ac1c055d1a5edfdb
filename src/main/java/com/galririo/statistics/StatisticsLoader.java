/*
 * Loader that returns the statistics rows for one user id; loadInBackground delegates to
 * loadStatistics, which queries by that id.
 */
package com.galririo.statistics;

import android.content.Context;

import com.galririo.common.CachedLoader;

import java.util.List;

public class StatisticsLoader extends CachedLoader {

    String userId;

    @Override
    public Object loadInBackground() {
        return loadStatistics();
    }

    public StatisticsLoader(Context context, String userId) {
        super(context);
        this.userId = userId;
    }

    public List<Statistics> loadStatistics() {
        return Statistics.queryByUserId(userId);

    }
}
