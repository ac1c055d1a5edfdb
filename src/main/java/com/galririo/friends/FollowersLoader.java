/*
 * Loads the followers of one user off the main thread via Following.getFollowers and tags each one
 * by whether Friend.findByUserId finds a record for that user id.
 */
package com.galririo.friends;

import android.content.Context;

import com.galririo.common.CachedLoader;
import com.galririo.profile.User;

import java.util.List;

public class FollowersLoader extends CachedLoader<List<User>> {
    private String userId;

    public FollowersLoader(Context context, String userId) {
        super(context);
        this.userId = userId;
    }

    @Override
    public List<User> loadInBackground() {
        return loadFollowers();
    }

    public List<User> loadFollowers() {
        List<User> users =  Following.getFollowers(userId);
        for (User user: users) {
            // No Friend record gives "not-fb-friend"; the users are changed in place and the same
            // list is returned.
            if (Friend.findByUserId(user.getUserId()) == null) {
                user.setFbFriend("not-fb-friend");
            } else {
                user.setFbFriend("fb-friend");
            }
        }
        return users;
    }
}
