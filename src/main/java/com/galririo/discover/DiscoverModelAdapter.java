package com.galririo.discover;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Maps DiscoverItem to the `discover` table with two columns: the userId primary key and priority.
 */
public final class DiscoverModelAdapter extends com.raizlabs.android.dbflow.g.h {

    public DiscoverModelAdapter(com.raizlabs.android.dbflow.config.c_2 holder,
            com.raizlabs.android.dbflow.config.b_2 database) {
        super(database);
    }

    @Override
    public final Class<DiscoverItem> a() {
        return DiscoverItem.class;
    }

    @Override
    public final String b() {
        return "`discover`";
    }

    @Override
    public final String c() {
        return "INSERT INTO `discover`(`userId`,`priority`) VALUES (?,?)";
    }

    @Override
    public void a(ContentValues values, com.raizlabs.android.dbflow.g.g_2 model) {
        bindToContentValues(values, (DiscoverItem) model);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.g.b.f_2 statement, com.raizlabs.android.dbflow.g.g_2 model, int start) {
        bindValues(statement, (DiscoverItem) model, start);
    }

    @Override
    public void a(Cursor cursor, com.raizlabs.android.dbflow.g.g_2 model) {
        loadFromCursor(cursor, (DiscoverItem) model);
    }

    @Override
    public boolean a(com.raizlabs.android.dbflow.g.g_2 model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        return checkExists((DiscoverItem) model, wrapper);
    }

    @Override
    public com.raizlabs.android.dbflow.f.a.g_2 a(com.raizlabs.android.dbflow.g.g_2 model) {
        return primaryCondition((DiscoverItem) model);
    }

    @Override
    public com.raizlabs.android.dbflow.g.g_2 f() {
        return newModel();
    }

    @Override
    public final String d() {
        // userId refers to the user table's id. With NO ACTION, discover rows are not removed when
        // the matching users go away.
        String ddl = "CREATE TABLE IF NOT EXISTS `discover`(`userId` TEXT,`priority` INTEGER, "
                + "PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES " + FlowManager
                .a(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
        return ddl;
    }

    public final void bindValues(com.raizlabs.android.dbflow.g.b.f_2 statement, DiscoverItem model, int start) {
        // The column is bound to NULL when there is no profile or the profile has no id.
        if (model.profile != null && UserIds.getId(model.profile) != null) {
            statement.a(start + 1, UserIds.getId(model.profile));
        } else {
            statement.a(start + 1);
        }

        // Column positions are relative to start: start+1 is userId and start+2 is priority.
        statement.a(start + 2, model.priority);
    }

    public final void bindValues(ContentValues values, DiscoverItem model) {
        if (model.profile != null) {
            if (UserIds.getId(model.profile) != null) {
                values.put(DiscoverProperties.userId.g(), UserIds.getId(model.profile));
            } else {
                values.putNull(DiscoverProperties.userId.g());
            }
        } else {
            values.putNull("`userId`");
        }

        values.put(DiscoverProperties.priority.g(), model.priority);
    }

    public final void bindToContentValues(ContentValues values, DiscoverItem model) {
        bindValues(values, model);
    }

    /**
     * The profile is loaded with one query per row by user id. If no user matches, profile gets
     * whatever that query returns, and a NULL userId leaves profile as it was.
     */
    public final void loadFromCursor(Cursor cursor, DiscoverItem model) {
        int index_userId = cursor.getColumnIndex("userId");
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            model.profile = (User) new com.raizlabs.android.dbflow.f.a.r().a(User.class)
                    .i().a(ProfileProperties.id
                            .b(cursor
                                    .getString(index_userId))).c();
        }

        int index_priority = cursor.getColumnIndex("priority");
        if (index_priority != -1 && !cursor.isNull(index_priority)) {
            model.priority = cursor.getLong(index_priority);
        } else {
            // A missing or NULL priority is read as 0.
            model.priority = 0L;
        }
    }

    /**
     * A row exists when the count of rows matching the primary key is greater than 0.
     */
    public final boolean checkExists(DiscoverItem model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        return new com.raizlabs.android.dbflow.f.a.r(
                com.raizlabs.android.dbflow.f.a.m.a(new com.raizlabs.android.dbflow.f.a.a.b_2[0]))
                .a(DiscoverItem.class)
                .a(new com.raizlabs.android.dbflow.f.a.p[]{primaryCondition(model)}).c(wrapper) > 0L;
    }

    public final com.raizlabs.android.dbflow.f.a.g_2 primaryCondition(DiscoverItem model) {
        com.raizlabs.android.dbflow.f.a.g_2 clause = com.raizlabs.android.dbflow.f.a.g_2.i();
        if (model.profile != null) {
            clause.b(DiscoverProperties.userId.b(UserIds.getId(model.profile)));
        } else {
            // With no profile, the condition compares userId with null.
            clause.b(DiscoverProperties.userId.b((String) null));
        }

        return clause;
    }

    public final DiscoverItem newModel() {
        return new DiscoverItem();
    }
}
