/*
 * Background loader behind loader 0 of FollowingsFragment: reads the stored followings of userId
 * and tags each user as "fb-friend" or "not-fb-friend".
 */
package com.galririo.friends;

import android.content.Context;

import com.galririo.common.CachedLoader;
import com.galririo.profile.User;

import java.util.List;

public class FollowingsLoader extends CachedLoader<List<User>> {
    private String userId;

    @Override
    public List<User> loadInBackground() {
        return loadFollowings();
    }

    public FollowingsLoader(Context context, String userId) {
        super(context);
        this.userId = userId;
    }

    public List<User> loadFollowings() {
        List<User> followings = Following.getFollowing(userId);
        for (User user : followings) {
            // A user is tagged "fb-friend" only when a Friend row exists for their id. This costs
            // one query per following and changes the returned User objects in place.
            if (Friend.findByUserId(user.getUserId()) == null) {
                user.setFbFriend("not-fb-friend");
            } else {
                user.setFbFriend("fb-friend");
            }
        }
        return followings;
    }
}
