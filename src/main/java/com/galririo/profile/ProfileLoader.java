/*
 * Loads a User in the background through the CachedLoader base, looking it up by one of two
 * identifiers chosen when the loader is built.
 */
package com.galririo.profile;

import android.content.Context;

import com.galririo.common.CachedLoader;

public class ProfileLoader extends CachedLoader {

    private String username;
    private String userId;

    @Override
    public Object loadInBackground() {
        return fetchProfile();
    }

    public ProfileLoader(Context context, String usernameOrUserId){
        this(context, usernameOrUserId, false);
    }

    /**
     * Only the field chosen by isUserId is assigned, and the other stays null; fetchProfile()
     * picks its lookup by checking whether username is null.
     */
    public ProfileLoader(Context context, String usernameOrUserId, boolean isUserId){
        super(context);
        if(isUserId){
            userId = usernameOrUserId;
        } else {
            username = usernameOrUserId;
        }
    }

    public User fetchProfile()  {
        return (username != null ? User.findByUserId(username) : User.findByLoungeId(userId));
    }
}
