package com.galririo.message;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.Date;

/**
 * This is used to convert {@link Conversation} into the SQLite database and back again into a {@link Conversation}.
 */
public final class ConversationDbAdapter extends com.raizlabs.android.dbflow.g.h {

    /**
     * Converts Date to and from the long stored in lastActionTime; fetched once in the
     * constructor.
     */
    private final com.raizlabs.android.dbflow.b.c_2 dateConverter;

    @Override
    public com.raizlabs.android.dbflow.f.a.g_2 a(com.raizlabs.android.dbflow.g.g_2 model) {
        return getPrimaryConditionClause((Conversation) model);
    }

    @Override
    public void a(ContentValues values, com.raizlabs.android.dbflow.g.g_2 model) {
        putValuesWithId(values, (Conversation) model);
    }

    @Override
    public void a(Cursor cursor, com.raizlabs.android.dbflow.g.g_2 model) {
        loadFromCursor(cursor, (Conversation) model);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.g.b.f_2 databaseStatement, com.raizlabs.android.dbflow.g.g_2 model, int start) {
        bindValues(databaseStatement, (Conversation) model, start);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.g.g_2 model, Number id) {
        setRowId((Conversation) model, id);
    }

    @Override
    public boolean a(com.raizlabs.android.dbflow.g.g_2 model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        return exists((Conversation) model, wrapper);
    }

    @Override
    public com.raizlabs.android.dbflow.g.g_2 f() {
        return newInstance();
    }

    public ConversationDbAdapter(com.raizlabs.android.dbflow.config.c_2 databaseHolder, com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
        // Must be registered for Date, or every save and load of lastActionTime fails here.
        dateConverter = (com.raizlabs.android.dbflow.b.c_2) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<Conversation> a() {
        return Conversation.class;
    }

    @Override
    public final String b() {
        // Backticks quote the table name for SQLite.
        return "`" + Conversation.TABLE_NAME + "`";
    }

    public final void setRowId(Conversation model, Number id) {
        // Ids above Integer.MAX_VALUE would be truncated by intValue.
        model.rowId = id.intValue();
    }

    public final void putValues(ContentValues values, Conversation model) {
        if (model.loungeId != null) {
            values.put(ConversationProperties.loungeId.g(), model.loungeId);
        } else {
            values.putNull(ConversationProperties.loungeId.g());
        }
        if (model.profile != null) {
            // Only the user's id is saved; a profile without an id is stored as NULL userId.
            if (UserIds.getId(model.profile) != null) {
                values.put(ConversationProperties.userId.g(), UserIds.getId(model.profile));
            } else {
                values.putNull(ConversationProperties.userId.g());
            }
        } else {
            // Literal column name, the same column that userId.g() names above.
            values.putNull("`userId`");
        }
        if (model.lastMessage != null) {
            values.put(ConversationProperties.lastMessage.g(), model.lastMessage);
        } else {
            values.putNull(ConversationProperties.lastMessage.g());
        }
        // Primitive int, so this is never NULL; an unset count is stored as 0.
        values.put(ConversationProperties.newMessageCount.g(), model.newMessageCount);
        Long refdateConverterResult = null;
        if (model.lastActionTime != null) {
            refdateConverterResult = dateConverter.a(model.lastActionTime);
        }
        if (refdateConverterResult != null) {
            values.put(ConversationProperties.lastActionTime.g(), refdateConverterResult);
        } else {
            values.putNull(ConversationProperties.lastActionTime.g());
        }
    }

    public final void putValuesWithId(ContentValues values, Conversation model) {
        // Includes the id so updates target the existing row; inserts use putValues without it.
        values.put(ConversationProperties.id.g(), model.rowId);
        putValues(values, model);
    }

    /**
     * Binds in the column order of the INSERT statement: loungeId, userId, lastMessage,
     * newMessageCount, lastActionTime at start+1 to start+5.
     */
    public final void bindValues(com.raizlabs.android.dbflow.g.b.f_2 databaseStatement, Conversation model, int start) {
        if (model.loungeId != null) {
            databaseStatement.a(start + 1, model.loungeId);
        } else {
            // Single-argument call binds NULL.
            databaseStatement.a(start + 1);
        }
        if (model.profile != null) {
            if (UserIds.getId(model.profile) != null) {
                databaseStatement.a(start + 2, UserIds.getId(model.profile));
            } else {
                databaseStatement.a(start + 2);
            }
        } else {
            databaseStatement.a(start + 2);
        }
        if (model.lastMessage != null) {
            databaseStatement.a(start + 3, model.lastMessage);
        } else {
            databaseStatement.a(start + 3);
        }
        databaseStatement.a(start + 4, model.newMessageCount);
        Long refdateConverterResult = null;
        if (model.lastActionTime != null) {
            refdateConverterResult = dateConverter.a(model.lastActionTime);
        }
        if (refdateConverterResult != null) {
            databaseStatement.a(start + 5, refdateConverterResult.longValue());
        } else {
            databaseStatement.a(start + 5);
        }
    }

    @Override
    public final String c() {
        // The id column is left out so SQLite assigns it through AUTOINCREMENT.
        return "INSERT INTO `conversation`(`loungeId`,`userId`,`lastMessage`,`newMessageCount`,`lastActionTime`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String d() {
        // userId references User.id with no cascading, so deleting a user leaves its conversations
        // in place.
        return "CREATE TABLE IF NOT EXISTS `conversation`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`loungeId` TEXT,`userId` TEXT,`lastMessage` TEXT,`newMessageCount` INTEGER,`lastActionTime` INTEGER, FOREIGN KEY(`userId`) REFERENCES " + FlowManager.a(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    public final void loadFromCursor(Cursor cursor, Conversation model) {
        int index_rowId = cursor.getColumnIndex("id");
        // A missing or NULL id loads as 0, which exists treats as not saved.
        if (index_rowId != -1 && !cursor.isNull(index_rowId)) {
            model.rowId = cursor.getInt(index_rowId);
        } else {
            model.rowId = 0;
        }
        int index_loungeId = cursor.getColumnIndex("loungeId");
        if (index_loungeId != -1 && !cursor.isNull(index_loungeId)) {
            model.loungeId = cursor.getString(index_loungeId);
        } else {
            model.loungeId = null;
        }
        int index_userId = cursor.getColumnIndex("userId");
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            // Runs one extra query per row to load the User; if no user matches, profile is set to
            // null.
            model.profile = (User) new com.raizlabs.android.dbflow.f.a.r().a(User.class).i()
                    .a(ProfileProperties.id.b(cursor.getString(index_userId))).c();
        }
        int index_lastMessage = cursor.getColumnIndex("lastMessage");
        if (index_lastMessage != -1 && !cursor.isNull(index_lastMessage)) {
            model.lastMessage = cursor.getString(index_lastMessage);
        } else {
            model.lastMessage = null;
        }
        int index_newMessageCount = cursor.getColumnIndex("newMessageCount");
        if (index_newMessageCount != -1 && !cursor.isNull(index_newMessageCount)) {
            model.newMessageCount = cursor.getInt(index_newMessageCount);
        } else {
            model.newMessageCount = 0;
        }
        int index_lastActionTime = cursor.getColumnIndex("lastActionTime");
        if (index_lastActionTime != -1 && !cursor.isNull(index_lastActionTime)) {
            model.lastActionTime = dateConverter.a(Long.valueOf(cursor.getLong(index_lastActionTime)));
        } else {
            model.lastActionTime = null;
        }
    }

    public final boolean exists(Conversation model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        // A rowId of 0 or less is treated as unsaved without querying the database.
        return model.rowId > 0 && new com.raizlabs.android.dbflow.f.a.r(com.raizlabs.android.dbflow.f.a.m.a(new com.raizlabs.android.dbflow.f.a.a.b_2[0]))
                .a(Conversation.class).a(new com.raizlabs.android.dbflow.f.a.p[]{getPrimaryConditionClause(model)}).c(wrapper) > 0L;
    }

    public final com.raizlabs.android.dbflow.f.a.g_2 getPrimaryConditionClause(Conversation model) {
        // Primary key is id alone; loungeId is not unique in the schema.
        com.raizlabs.android.dbflow.f.a.g_2 clause = com.raizlabs.android.dbflow.f.a.g_2.i();
        clause.b(ConversationProperties.id.a(model.rowId));
        return clause;
    }

    public final Conversation newInstance() {
        return new Conversation();
    }

}
