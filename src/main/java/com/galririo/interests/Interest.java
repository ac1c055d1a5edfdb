/*
 * DBFlow model for one (user, interest text) pair stored in the "interest" table. findByUserId
 * builds its where clause from InterestProperties.userId, and InterestTableAdapter does the column
 * mapping.
 */
package com.galririo.interests;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class Interest extends com.raizlabs.android.dbflow.structure.BaseModel {

    public static final String TABLE_NAME = "interest";

    /**
     * The owning user; when saved, only its id is written to the userId column.
     */
    User getUser;

    String interest;

    public Interest() {
    }

    public Interest(User getUser, String interest) {
        this.getUser = getUser;
        this.interest = interest;
    }

    public String getInterest() {
        return interest;
    }

    @Override
    public boolean equals(Object o) {
        // Matches the table's composite key: equal when both the user ids and the interest texts
        // are equal. Both sides need a non-null user, user id and interest.
        boolean equals = false;
        if (o != null && o instanceof Interest) {
            Interest interest = (Interest) o;
            equals = getUser.getUserId().equals(interest.getUser.getUserId()) && this.interest.equals(interest.interest);
        }
        return equals;
    }

    public static List<Interest> findByUserId(String userId) {
        // Returns every stored row for that id, in the order the query gives them; the list is
        // empty when none exist.
        return SQLite.select().from(Interest.class).where(InterestProperties.userId.is(userId)).queryList();
    }
}
