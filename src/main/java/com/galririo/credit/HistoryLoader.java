/*
 * Background loader that returns every stored CreditHistory row, newest first, through
 * CachedLoader.
 */
package com.galririo.credit;

import android.content.Context;

import com.galririo.common.CachedLoader;

import java.util.List;

public class HistoryLoader extends CachedLoader {

    @Override
    public Object loadInBackground() {
        return loadHistory();
    }

    public HistoryLoader(Context context) {
        super(context);
    }

    public List<CreditHistory> loadHistory() {
        return CreditHistory.loadAll();
    }
}
