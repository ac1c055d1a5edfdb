/*
 * Counts the stored suggestions in the cached loader's background load and returns the total as a
 * Long.
 */
package com.galririo.injection;

import android.content.Context;

import com.galririo.common.CachedLoader;

public class SuggestionCountLoader extends CachedLoader {

    @Override
    public Object loadInBackground() {
        return loadCount();
    }

    public SuggestionCountLoader(Context context) {
        super(context);
    }

    public Long loadCount() {
        return Suggestion.count();
    }
}
