package com.galririo.injection;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.f.a.q;

import java.util.List;

/**
 * One stored suggestion: a user profile plus its position in the server's list.
 */
public class Suggestion extends com.raizlabs.android.dbflow.g.a_2 {

    public static final String TABLE_NAME = "suggestion";

    public static List<Suggestion> getAll() {
        // Returns all rows ordered by priority ascending, which is the order the server sent.
        return q.a(new com.raizlabs.android.dbflow.f.a.a.b_2[0]).a(Suggestion.class)
                .a(SuggestionTable.priority, true)
                .b();
    }

    public static long count() {
        return q.a(com.raizlabs.android.dbflow.f.a.m.a(new com.raizlabs.android.dbflow.f.a.a.b_2[0]))
                .a(Suggestion.class)
                .f();
    }

    public static void deleteAll(com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        // Runs on the caller's wrapper so it stays inside that caller's transaction.
        q.a().a(Suggestion.class)
                .d(wrapper);
    }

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
