/*
 * Reads every stored suggestion in ascending priority during the cached loader's background load;
 * SuggestionFragment uses it as loader 0.
 */
package com.galririo.injection;

import android.content.Context;

import com.galririo.common.CachedLoader;

import java.util.List;

public class SuggestionListLoader extends CachedLoader {

    @Override
    public Object loadInBackground() {
        return loadSuggestions();
    }

    public SuggestionListLoader(Context context) {
        super(context);
    }

    public List<Suggestion> loadSuggestions() {
        return Suggestion.getAll();
    }
}
