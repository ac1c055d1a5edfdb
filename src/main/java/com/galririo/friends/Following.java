package com.galririo.friends;

import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.f.a.a.b_2;
import com.raizlabs.android.dbflow.f.a.q;
import com.raizlabs.android.dbflow.g.b.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Join table for follows: one row per follower and followee pair; rowId is the row key.
 */
public class Following extends com.raizlabs.android.dbflow.g.a_2 {
  public static final String TABLE_NAME = "following";

  int rowId;
  User follower;
  User followee;

  public Following() {
  }

  public Following(User follower, User followee) {
    this.follower = follower;
    this.followee = followee;
  }

  /**
   * Users whose ids the given user follows, ordered by first name ascending. The plain id column
   * is swapped for its d() form so that column is not ambiguous in the joined select.
   */
  public static List<User> getFollowing(String userId) {
    List<b_2<?>> selectProperties = new ArrayList<>(Arrays.asList(ProfileProperties.getAllProperties()));
    selectProperties.remove(ProfileProperties.id);
    selectProperties.add(ProfileProperties.id.d());

    return q.a(selectProperties.toArray(new b_2<?>[0]))
        .a(User.class)
        .a(Following.class, com.raizlabs.android.dbflow.f.a.l.a_2.INNER)
        .a(FollowingProperties.followingId.d().a(ProfileProperties.id.d()))
        .a(FollowingProperties.followerId.b(userId))
        .a(ProfileProperties.firstName, true)
        .b();
  }

  /**
   * Reverse of getFollowing: users who follow the given id, joined on followerId and ordered the
   * same way.
   */
  public static List<User> getFollowers(String userId) {
    List<b_2<?>> selectProperties = new ArrayList<>(Arrays.asList(ProfileProperties.getAllProperties()));
    selectProperties.remove(ProfileProperties.id);
    selectProperties.add(ProfileProperties.id.d());

    return q.a(selectProperties.toArray(new b_2<?>[0]))
        .a(User.class)
        .a(Following.class, com.raizlabs.android.dbflow.f.a.l.a_2.INNER)
        .a(FollowingProperties.followerId.d().a(ProfileProperties.id.d()))
        .a(FollowingProperties.followingId.b(userId))
        .a(ProfileProperties.firstName, true)
        .b();
  }

  /**
   * Returns false when the cursor is null or empty; the cursor is always closed before returning.
   */
  public static boolean isFollowing(g_2 wrapper, String followerId, String followeeId) {
    boolean isFollowing = true;
    Cursor c = q.a().a(Following.class)
        .a(FollowingProperties.followerId.b(followerId))
        .a(FollowingProperties.followingId.b(followeeId))
        .d(wrapper);

    if (c == null || c.getCount() <= 0) {
      isFollowing = false;
    }
    if (c != null) {
      c.close();
    }
    return isFollowing;
  }

  public static void unfollow(g_2 wrapper, String followerId, String followeeId) {
    q.b(Following.class)
        .a(FollowingProperties.followerId.b(followerId))
        .a(FollowingProperties.followingId.b(followeeId))
        .e(wrapper);
  }

  /**
   * Deletes every row where the user is the followee.
   */
  public static void removeFollowers(g_2 wrapper, String userId) {
    q.b(Following.class)
        .a(FollowingProperties.followingId.b(userId))
        .e(wrapper);
  }

  /**
   * Deletes every row where the user is the follower.
   */
  public static void removeFollowing(g_2 wrapper, String userId) {
    q.b(Following.class)
        .a(FollowingProperties.followerId.b(userId))
        .e(wrapper);
  }
}
