package com.galririo.friends;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Maps Following rows to the `following` table; the single-letter overrides only cast the model
 * and delegate to the named methods below.
 */
public final class FollowingAdapter extends com.raizlabs.android.dbflow.g.h {
    @Override
    public com.raizlabs.android.dbflow.f.a.g_2 a(com.raizlabs.android.dbflow.g.g_2 model) {
        return getPrimaryCondition((Following) model);
    }

    @Override
    public void a(ContentValues values, com.raizlabs.android.dbflow.g.g_2 model) {
        putValuesWithId(values, (Following) model);
    }

    @Override
    public void a(Cursor cursor, com.raizlabs.android.dbflow.g.g_2 model) {
        loadFromCursor(cursor, (Following) model);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.g.b.f_2 wrapper, com.raizlabs.android.dbflow.g.g_2 model, int start) {
        bindStatement(wrapper, (Following) model, start);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.g.g_2 model, Number id) {
        setId((Following) model, id);
    }

    @Override
    public boolean a(com.raizlabs.android.dbflow.g.g_2 model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        return exists((Following) model, wrapper);
    }

    @Override
    public com.raizlabs.android.dbflow.g.g_2 f() {
        return newModel();
    }

    public FollowingAdapter(com.raizlabs.android.dbflow.config.c_2 holder,
            com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Following> a() {
        return Following.class;
    }

    @Override
    public final String b() {
        return "`following`";
    }

    /**
     * Truncates the generated key to int, so ids above Integer.MAX_VALUE wrap.
     */
    public final void setId(Following model, Number id) {
        model.rowId = id.intValue();
    }

    /**
     * Stores only the user ids, never the User rows; a null user or a user without an id both
     * become SQL NULL.
     */
    public final void putValues(ContentValues values, Following model) {
        if (model.follower != null) {
            if (UserIds.getId(model.follower) != null) {
                values.put(FollowingProperties.followerId.g(), UserIds.getId(model.follower));
            } else {
                values.putNull(FollowingProperties.followerId.g());
            }
        } else {
            values.putNull('`' + "followerId" + '`');
        }
        if (model.followee != null) {
            if (UserIds.getId(model.followee) != null) {
                values.put(FollowingProperties.followingId.g(), UserIds.getId(model.followee));
            } else {
                values.putNull(FollowingProperties.followingId.g());
            }
        } else {
            values.putNull('`' + "followingId" + '`');
        }
    }

    /**
     * Adds the primary key first; used when the row id must be written explicitly rather than
     * generated.
     */
    public final void putValuesWithId(ContentValues values, Following model) {
        values.put(FollowingProperties.id.g(), Integer.valueOf(model.rowId));
        putValues(values, model);
    }

    /**
     * Placeholders are offset by start, so followerId binds at start+1 and followingId at start+2,
     * matching the column order of the INSERT below.
     */
    public final void bindStatement(com.raizlabs.android.dbflow.g.b.f_2 wrapper, Following model, int start) {
        if (model.follower != null) {
            if (UserIds.getId(model.follower) != null) {
                wrapper.a(start + 1, UserIds.getId(model.follower));
            } else {
                wrapper.a(start + 1);
            }
        } else {
            wrapper.a(start + 1);
        }
        if (model.followee != null) {
            if (UserIds.getId(model.followee) != null) {
                wrapper.a(start + 2, UserIds.getId(model.followee));
            } else {
                wrapper.a(start + 2);
            }
        } else {
            wrapper.a(start + 2);
        }
    }

    @Override
    public final String c() {
        // Omits `id` so AUTOINCREMENT assigns it; bindStatement must keep exactly these two
        // placeholders in this order.
        return "INSERT INTO `following`(`followerId`,`followingId`) VALUES (?,?)";
    }

    @Override
    public final String d() {
        // Both user columns reference the User table's `id`, with NO ACTION on update and delete,
        // so deleting a user does not remove its follow rows.
        return "CREATE TABLE IF NOT EXISTS `following`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`followerId` TEXT,`followingId` TEXT, FOREIGN KEY(`followerId`) REFERENCES " + FlowManager.a(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`followingId`) REFERENCES " + FlowManager.a(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * A missing or NULL id column leaves rowId at 0, which exists() treats as not yet stored.
     */
    public final void loadFromCursor(Cursor cursor, Following model) {
        int index_id = cursor.getColumnIndex("id");
        if (index_id == -1 || cursor.isNull(index_id)) {
            model.rowId = 0;
        } else {
            model.rowId = cursor.getInt(index_id);
        }
        int index_followerId = cursor.getColumnIndex("followerId");
        if (!(index_followerId == -1 || cursor.isNull(index_followerId))) {
            // Each user is fetched with its own query, so loading many rows costs two extra
            // selects per row; a missing column leaves the field unchanged.
            model.follower = (User) new com.raizlabs.android.dbflow.f.a.r().a(User.class).i().a(ProfileProperties.id.b(cursor.getString(index_followerId))).c();
        }
        int index_followingId = cursor.getColumnIndex("followingId");
        if (index_followingId != -1 && !cursor.isNull(index_followingId)) {
            model.followee = (User) new com.raizlabs.android.dbflow.f.a.r().a(User.class).i().a(ProfileProperties.id.b(cursor.getString(index_followingId))).c();
        }
    }

    /**
     * Row ids of 0 or below count as unsaved and skip the database lookup entirely.
     */
    public final boolean exists(Following model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        boolean exists = false;
        if (model.rowId > 0) {
            exists = new com.raizlabs.android.dbflow.f.a.r(com.raizlabs.android.dbflow.f.a.m.a(new com.raizlabs.android.dbflow.f.a.a.b_2[0]))
                    .a(Following.class)
                    .a(new com.raizlabs.android.dbflow.f.a.p[]{getPrimaryCondition(model)}).c(wrapper) > 0;
        }
        return exists;
    }

    /**
     * Identifies a row by its generated id only, not by the follower/followee pair.
     */
    public final com.raizlabs.android.dbflow.f.a.g_2 getPrimaryCondition(Following model) {
        com.raizlabs.android.dbflow.f.a.g_2 condition = com.raizlabs.android.dbflow.f.a.g_2.i();
        condition.b(FollowingProperties.id.a(model.rowId));
        return condition;
    }

    public final Following newModel() {
        return new Following();
    }
}
