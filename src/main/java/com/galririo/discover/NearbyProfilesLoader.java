/*
 * Background loader that returns the result of NearbyRow.queryAll; loadInBackground delegates to
 * getNearbyProfiles, which can also be called directly.
 */
package com.galririo.discover;

import android.content.Context;

import com.galririo.common.CachedLoader;
import com.galririo.profile.User;

import java.util.List;

public class NearbyProfilesLoader extends CachedLoader {

    public NearbyProfilesLoader(Context context) {
        super(context);
    }

    @Override
    public Object loadInBackground() {
        return getNearbyProfiles();
    }

    public List<User> getNearbyProfiles() {
        return NearbyRow.queryAll();
    }
}
