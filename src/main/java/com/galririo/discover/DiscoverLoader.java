/*
 * Loader whose background work runs DiscoverItem.queryProfiles() and returns that List<User> as an
 * untyped Object; delivering the result is left to CachedLoader.
 */
package com.galririo.discover;

import android.content.Context;

import com.galririo.common.CachedLoader;
import com.galririo.profile.User;

import java.util.List;

public class DiscoverLoader extends CachedLoader {

    @Override
    public Object loadInBackground() {

        return loadProfiles();
    }

    public DiscoverLoader(Context context) {

        super(context);
    }

    /**
     * Public, so callers can run the same query directly, and on the calling thread.
     */
    public List<User> loadProfiles() {

        return DiscoverItem.queryProfiles();
    }
}
