/*
 * Stores one row per suggested user with a numeric priority, and offers static queries that read
 * all rows ordered by priority, count them, or delete them inside a caller's transaction. The
 * profile maps to a userId column, which is the table's primary key.
 */
package com.galririo.injection;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class Suggestion extends com.raizlabs.android.dbflow.structure.BaseModel {

    public static final String TABLE_NAME = "suggestion";

    /**
     * Ascending priority gives rows back in the order the loading job saved them, because that job
     * stores each user's list index as the priority.
     */
    public static List<Suggestion> getAll() {
        return SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]).from(Suggestion.class)
                .orderBy(SuggestionTable.priority, true)
                .queryList();
    }

    public static long count() {
        return SQLite.select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
                .from(Suggestion.class)
                .count();
    }

    /**
     * Runs on the given wrapper, so inside a transaction the delete belongs to the same unit as
     * the inserts that follow.
     */
    public static void deleteAll(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        SQLite.delete().from(Suggestion.class)
                .query(wrapper);
    }

    /**
     * Persisted as its id in the userId column; loading a row fetches the User again by that id.
     */
    User profile;
    long priority;

    public Suggestion() {
    }

    public Suggestion(User profile, long priority) {
        this.profile = profile;
        this.priority = priority;
    }

    public User getProfile() {
        return profile;
    }
}
