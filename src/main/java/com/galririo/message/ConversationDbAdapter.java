/*
 * Maps Conversation fields to the conversation table for DBFlow and back: putValues and
 * putValuesWithId fill ContentValues, bindValues fills a prepared insert statement, and
 * loadFromCursor rebuilds a model from a row. The overrides that take a generic Model cast it to
 * Conversation and delegate to the typed methods, so passing any other model type throws
 * ClassCastException. The profile is stored only as its user id and reloaded from the User table
 * when read. lastActionTime is converted between Date and long through the DateConverter fetched
 * once in the constructor.
 */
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
public final class ConversationDbAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

    /**
     * Shared by putValues, bindValues and loadFromCursor for the Date to long mapping of
     * lastActionTime.
     */
    private final com.raizlabs.android.dbflow.converter.DateConverter dateConverter;

    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
        return getPrimaryConditionClause((Conversation) model);
    }

    @Override
    public void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.structure.Model model) {
        putValuesWithId(values, (Conversation) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
        loadFromCursor(cursor, (Conversation) model);
    }

    @Override
    public void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement databaseStatement, com.raizlabs.android.dbflow.structure.Model model, int start) {
        bindValues(databaseStatement, (Conversation) model, start);
    }

    @Override
    public void updateAutoIncrement(com.raizlabs.android.dbflow.structure.Model model, Number id) {
        setRowId((Conversation) model, id);
    }

    @Override
    public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return exists((Conversation) model, wrapper);
    }


    public ConversationDbAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseHolder, com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // If the holder's converter registered for Date is not a DateConverter, this cast throws
        // ClassCastException at construction.
        dateConverter = (com.raizlabs.android.dbflow.converter.DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<Conversation> getModelClass() {
        return Conversation.class;
    }

    @Override
    public final String getTableName() {
        return "`" + Conversation.TABLE_NAME + "`";
    }

    /**
     * Narrowed with intValue, so a row id above Integer.MAX_VALUE would wrap around.
     */
    public final void setRowId(Conversation model, Number id) {
        model.rowId = id.intValue();
    }

    public final void putValues(ContentValues values, Conversation model) {
        if (model.loungeId != null) {
            values.put(ConversationProperties.loungeId.getCursorKey(), model.loungeId);
        } else {
            values.putNull(ConversationProperties.loungeId.getCursorKey());
        }
        if (model.profile != null) {
            // A null profile or a profile whose id is null both end up as NULL in userId.
            if (UserIds.getId(model.profile) != null) {
                values.put(ConversationProperties.userId.getCursorKey(), UserIds.getId(model.profile));
            } else {
                values.putNull(ConversationProperties.userId.getCursorKey());
            }
        } else {
            values.putNull("`userId`");
        }
        if (model.lastMessage != null) {
            values.put(ConversationProperties.lastMessage.getCursorKey(), model.lastMessage);
        } else {
            values.putNull(ConversationProperties.lastMessage.getCursorKey());
        }
        values.put(ConversationProperties.newMessageCount.getCursorKey(), model.newMessageCount);
        // A null date, or a null result from the converter, is written as NULL rather than a
        // number.
        Long refdateConverterResult = null;
        if (model.lastActionTime != null) {
            refdateConverterResult = dateConverter.getDBValue(model.lastActionTime);
        }
        if (refdateConverterResult != null) {
            values.put(ConversationProperties.lastActionTime.getCursorKey(), refdateConverterResult);
        } else {
            values.putNull(ConversationProperties.lastActionTime.getCursorKey());
        }
    }

    /**
     * Adds the id column ahead of the other fields; this is the path bindToInsertValues uses.
     */
    public final void putValuesWithId(ContentValues values, Conversation model) {
        values.put(ConversationProperties.id.getCursorKey(), model.rowId);
        putValues(values, model);
    }

    /**
     * Positions start+1 to start+5 follow the column order of getInsertStatementQuery; with start
     * 0, loungeId binds at 1 and lastActionTime at 5, so reordering that query's columns requires
     * matching changes here.
     */
    public final void bindValues(com.raizlabs.android.dbflow.structure.database.DatabaseStatement databaseStatement, Conversation model, int start) {
        if (model.loungeId != null) {
            databaseStatement.bindString(start + 1, model.loungeId);
        } else {
            databaseStatement.bindNull(start + 1);
        }
        if (model.profile != null) {
            if (UserIds.getId(model.profile) != null) {
                databaseStatement.bindString(start + 2, UserIds.getId(model.profile));
            } else {
                databaseStatement.bindNull(start + 2);
            }
        } else {
            databaseStatement.bindNull(start + 2);
        }
        if (model.lastMessage != null) {
            databaseStatement.bindString(start + 3, model.lastMessage);
        } else {
            databaseStatement.bindNull(start + 3);
        }
        databaseStatement.bindLong(start + 4, model.newMessageCount);
        Long refdateConverterResult = null;
        if (model.lastActionTime != null) {
            refdateConverterResult = dateConverter.getDBValue(model.lastActionTime);
        }
        if (refdateConverterResult != null) {
            databaseStatement.bindLong(start + 5, refdateConverterResult.longValue());
        } else {
            databaseStatement.bindNull(start + 5);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits id so the AUTOINCREMENT primary key assigns it, and updateAutoIncrement later
        // copies the new id into rowId.
        return "INSERT INTO `conversation`(`loungeId`,`userId`,`lastMessage`,`newMessageCount`,`lastActionTime`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // userId references the User table's id with NO ACTION on update and delete, so removing a
        // user leaves its conversation rows in place.
        return "CREATE TABLE IF NOT EXISTS `conversation`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`loungeId` TEXT,`userId` TEXT,`lastMessage` TEXT,`newMessageCount` INTEGER,`lastActionTime` INTEGER, FOREIGN KEY(`userId`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * Each column is found by name; a missing column (index -1) or a NULL value resets the field
     * to 0 or null, so a reused model keeps no stale values.
     */
    public final void loadFromCursor(Cursor cursor, Conversation model) {
        int index_rowId = cursor.getColumnIndex("id");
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
        // Runs a separate User query per row; when userId is absent or NULL, profile is left
        // unchanged instead of being reset.
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            model.profile = new com.raizlabs.android.dbflow.sql.language.Select().from(User.class).where()
                    .and(ProfileProperties.id.is(cursor.getString(index_userId))).querySingle();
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
            // Reads the stored long and converts it back into a Date through the same converter
            // used when writing.
            model.lastActionTime = dateConverter.getModelValue(Long.valueOf(cursor.getLong(index_lastActionTime)));
        } else {
            model.lastActionTime = null;
        }
    }

    public final boolean exists(Conversation model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // A rowId of 0 or less short-circuits to false without querying; otherwise it counts rows
        // whose id equals rowId in the given wrapper.
        return model.rowId > 0 && new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
                .from(Conversation.class).where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{getPrimaryConditionClause(model)}).count(wrapper) > 0L;
    }

    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Conversation model) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        // The primary key is only the id column, compared against rowId.
        clause.and(ConversationProperties.id.eq(model.rowId));
        return clause;
    }

    public final Conversation newInstance() {
        // Returns a blank Conversation with rowId 0 and every other field unset.
        return new Conversation();
    }

}
