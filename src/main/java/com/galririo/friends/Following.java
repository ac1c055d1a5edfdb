/*
 * Stores one follow relation per row between two User objects and offers static queries over those
 * rows. getFollowing() and getFollowers() join the user table with this table in opposite
 * directions. isFollowing() tests for a matching row, and the delete helpers remove rows by
 * follower, by followee or by both. Apart from the two list queries, each method runs on the
 * DatabaseWrapper it is given, so callers can put it inside their own transaction.
 */
package com.galririo.friends;

import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Following extends com.raizlabs.android.dbflow.structure.BaseModel {
  public static final String TABLE_NAME = "following";

  int rowId;
  /**
   * The two users of the relation, set by the two-argument constructor; the jobs build them with
   * new User() when only an id is known.
   */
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
   * is swapped for its withTable() form so that column is not ambiguous in the joined select.
   */
  public static List<User> getFollowing(String userId) {
    List<IProperty<?>> selectProperties = new ArrayList<>(Arrays.asList(ProfileProperties.getAllProperties()));
    selectProperties.remove(ProfileProperties.id);
    selectProperties.add(ProfileProperties.id.withTable());

    return SQLite.select(selectProperties.toArray(new IProperty<?>[0]))
        .from(User.class)
        .join(Following.class, com.raizlabs.android.dbflow.sql.language.Join.JoinType.INNER)
        .on(FollowingProperties.followingId.withTable().eq(ProfileProperties.id.withTable()))
        .where(FollowingProperties.followerId.is(userId))
        .orderBy(ProfileProperties.firstName, true)
        .queryList();
  }

  /**
   * Mirror of getFollowing(): it joins on the follower column and filters on the followed id, so
   * it lists the users who follow userId, with the same id column swap and first-name order.
   */
  public static List<User> getFollowers(String userId) {
    List<IProperty<?>> selectProperties = new ArrayList<>(Arrays.asList(ProfileProperties.getAllProperties()));
    selectProperties.remove(ProfileProperties.id);
    selectProperties.add(ProfileProperties.id.withTable());

    return SQLite.select(selectProperties.toArray(new IProperty<?>[0]))
        .from(User.class)
        .join(Following.class, com.raizlabs.android.dbflow.sql.language.Join.JoinType.INNER)
        .on(FollowingProperties.followerId.withTable().eq(ProfileProperties.id.withTable()))
        .where(FollowingProperties.followingId.is(userId))
        .orderBy(ProfileProperties.firstName, true)
        .queryList();
  }

  public static boolean isFollowing(DatabaseWrapper wrapper, String followerId, String followeeId) {
    // Starts true and is cleared when the query returns no cursor or a cursor with no rows, so any
    // matching row counts as following.
    boolean isFollowing = true;
    Cursor c = SQLite.select().from(Following.class)
        .where(FollowingProperties.followerId.is(followerId))
        .and(FollowingProperties.followingId.is(followeeId))
        .query(wrapper);

    if (c == null || c.getCount() <= 0) {
      isFollowing = false;
    }
    // Closed on both outcomes so the cursor is not left open.
    if (c != null) {
      c.close();
    }
    return isFollowing;
  }

  /**
   * Deletes every row for the pair; when nothing matches, nothing is removed.
   */
  public static void unfollow(DatabaseWrapper wrapper, String followerId, String followeeId) {
    SQLite.delete(Following.class)
        .where(FollowingProperties.followerId.is(followerId))
        .and(FollowingProperties.followingId.is(followeeId))
        .execute(wrapper);
  }

  /**
   * Clears every row in which userId is the followed side; removeFollowing() below clears the rows
   * where it is the follower.
   */
  public static void removeFollowers(DatabaseWrapper wrapper, String userId) {
    SQLite.delete(Following.class)
        .where(FollowingProperties.followingId.is(userId))
        .execute(wrapper);
  }

  public static void removeFollowing(DatabaseWrapper wrapper, String userId) {
    SQLite.delete(Following.class)
        .where(FollowingProperties.followerId.is(userId))
        .execute(wrapper);
  }
}
