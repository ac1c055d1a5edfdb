/*
 * Loads the stored users returned by Friend.queryFollowings off the main thread, tags each one
 * with setFbFriend("fb-friend") and hands the list back as the loader result.
 */
package com.galririo.friends;

import android.content.Context;

import com.galririo.common.CachedLoader;
import com.galririo.profile.User;

import java.util.List;

public class FacebookFriendsLoader extends CachedLoader {
	@Override
	public Object loadInBackground() {
		return loadFriends();
	}
	public FacebookFriendsLoader(Context context) {
		super(context);
	}

	public List<User> loadFriends() {

		final List<User> friends = Friend.queryFollowings();

		for(User friend : friends) {
			friend.setFbFriend("fb-friend");
		}

		return friends;
	}
}
