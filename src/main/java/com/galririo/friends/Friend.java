/*
 * Stores one row per friend in the "friend" table; FriendAdapter saves the referenced User by id.
 * findByUserId returns null when there is no row.
 */
package com.galririo.friends;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Friend extends BaseModel {
    public static final String TABLE_NAME = "friend";

    User user;

    public Friend() {}

    public Friend(User user) {
        this.user = user;
    }

    public static Friend findByUserId(String user_id) {
        return SQLite.select().from(Friend.class)
            .where(FriendProperties.userId.is(user_id))
            .querySingle();
    }

    /**
     * Returns only users that have a Friend row, through an inner join on friend.userId = user.id.
     * With ascending order on isOnline, users whose lastSeen is null (0) come before the others
     * (1), and each group is sorted by firstName.
     */
    public static List<User> queryFollowings() {
        List<IProperty> properties =
            new ArrayList<>(Arrays.asList(ProfileProperties.getAllProperties()));
        // derived "isOnline" column from lastSeen, used for ordering
        properties.add(SQLite.caseWhen(ProfileProperties.lastSeen.isNull())
            .then("0")._else("1")
            .end("isOnline"));
        return SQLite.select(properties.toArray(new IProperty[0]))
            .from(User.class)
            .join(Friend.class, Join.JoinType.INNER)
            .on(FriendProperties.userId.withTable()
                .is(ProfileProperties.id.withTable()))
            .orderBy(new NameAlias.Builder("isOnline").build(), true)
            .orderBy(ProfileProperties.firstName, true)
            .queryList();
    }
}
