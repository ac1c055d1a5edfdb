package com.galririo.discover;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Maps NearbyRow to the `nearby` table, which has the columns userId (the primary key) and
 * priority.
 */
public final class NearbyAdapter extends com.raizlabs.android.dbflow.g.h {

    @Override
    public com.raizlabs.android.dbflow.f.a.g_2 a(com.raizlabs.android.dbflow.g.g_2 model) {
        return primaryKeyCondition((NearbyRow) model);
    }

    @Override
    public void a(ContentValues contentValues, com.raizlabs.android.dbflow.g.g_2 model) {
        bindValues(contentValues, (NearbyRow) model);
    }

    @Override
    public void a(Cursor cursor, com.raizlabs.android.dbflow.g.g_2 model) {
        loadFromCursor(cursor, (NearbyRow) model);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.g.b.f_2 statement, com.raizlabs.android.dbflow.g.g_2 model, int start) {
        bindToStatement(statement, (NearbyRow) model, start);
    }

    @Override
    public boolean a(com.raizlabs.android.dbflow.g.g_2 model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        return exists((NearbyRow) model, wrapper);
    }

    @Override
    public com.raizlabs.android.dbflow.g.g_2 f() {
        return newModel();
    }

    public NearbyAdapter(com.raizlabs.android.dbflow.config.c_2 holder,
            com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<NearbyRow> a() {
        return NearbyRow.class;
    }

    @Override
    public final String b() {
        return "`nearby`";
    }

    /**
     * A row with no profile, or with a profile whose id is null, is stored with a null userId. The
     * position is stored in the priority column.
     */
    public final void writeValues(ContentValues contentValues, NearbyRow row) {
        if (row.profile != null) {
            if (UserIds.getId(row.profile) != null) {
                contentValues.put(NearbyColumns.userId.g(), UserIds.getId(row.profile));
            } else {
                contentValues.putNull(NearbyColumns.userId.g());
            }
        } else {
            contentValues.putNull("`userId`");
        }
        contentValues.put(NearbyColumns.priority.g(), row.position);
    }

    public final void bindValues(ContentValues contentValues, NearbyRow model) {
        writeValues(contentValues, model);
    }

    /**
     * Statement indexes are 1-based and offset by start, so userId goes to start+1 and priority to
     * start+2, the same order as the INSERT columns.
     */
    public final void bindToStatement(com.raizlabs.android.dbflow.g.b.f_2 statement, NearbyRow model, int start) {
        if (model.profile != null) {
            if (UserIds.getId(model.profile) != null) {
                statement.a(start + 1, UserIds.getId(model.profile));
            } else {
                statement.a(start + 1);
            }
        } else {
            statement.a(start + 1);
        }
        statement.a(start + 2, model.position);
    }

    @Override
    public final String c() {
        return "INSERT INTO `nearby`(`userId`,`priority`) VALUES (?,?)";
    }

    @Override
    public final String d() {
        // userId references the id column of the user table, and neither update nor delete
        // cascades, so nearby rows can outlive their users.
        return "CREATE TABLE IF NOT EXISTS `nearby`(`userId` TEXT,`priority` INTEGER, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES " + FlowManager.a(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * The profile is filled by a separate query on User per row. If userId is missing or null,
     * profile keeps its earlier value.
     */
    public final void loadFromCursor(Cursor cursor, NearbyRow model) {
        int index_userId = cursor.getColumnIndex("userId");
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            model.profile = (User) new com.raizlabs.android.dbflow.f.a.r().a(User.class)
                    .i().a(ProfileProperties.id.b(cursor.getString(index_userId))).c();
        }

        int index_position = cursor.getColumnIndex("priority");
        // A missing or null priority becomes 0, so such rows sort with position 0.
        if (index_position != -1 && !cursor.isNull(index_position)) {
            model.position = cursor.getLong(index_position);
        } else {
            model.position = 0;
        }
    }

    /**
     * Counts the rows that match the primary key condition; any count above zero means the row
     * exists.
     */
    public final boolean exists(NearbyRow model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        return new com.raizlabs.android.dbflow.f.a.r(com.raizlabs.android.dbflow.f.a.m.a(new com.raizlabs.android.dbflow.f.a.a.b_2[0]))
                .a(NearbyRow.class).a(new com.raizlabs.android.dbflow.f.a.p[]{primaryKeyCondition(model)}).c(wrapper) > 0;
    }

    /**
     * A null profile gives a condition of userId equal to null.
     */
    public final com.raizlabs.android.dbflow.f.a.g_2 primaryKeyCondition(NearbyRow o) {
        com.raizlabs.android.dbflow.f.a.g_2 result = com.raizlabs.android.dbflow.f.a.g_2.i();
        if (o.profile != null) {
            result.b(NearbyColumns.userId.b(UserIds.getId(o.profile)));
        } else {
            result.b(NearbyColumns.userId.b((String) null));
        }
        return result;
    }

    public final NearbyRow newModel() {
        return new NearbyRow();
    }
}
