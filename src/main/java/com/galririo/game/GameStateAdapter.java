/*
 * Translates GameState objects to and from rows of game_state for DBFlow. bindToContentValues and
 * bindToStatement write the same seventeen model values in the same column order, and
 * getInsertStatementQuery supplies matching placeholders plus fixed values for two extra columns.
 * loadFromCursor reads the values back by column name. Dates pass through the DateConverter taken
 * from the holder and are stored as INTEGER. A row is keyed by gameId alone, which
 * getPrimaryConditionClause and exists both use.
 */
package com.galririo.game;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

/**
 * Maps GameState to the game_state table. The players are not a column: GameState_User links them.
 * deleted, read and canceled have no field: a new row starts as not deleted and read (the values
 * DeletedDefaultUpdate and ReadDefaultUpdate give older rows), and updates leave them as they are.
 */
public final class GameStateAdapter extends ModelAdapter<GameState> {

    /**
     * Fetched once from the holder; the cast throws ClassCastException if the converter registered
     * for Date is not a DateConverter. Both binding paths and loadFromCursor use it, so
     * timeToFinish and timeCreated are always converted the same way in both directions.
     */
    private final DateConverter dateConverter;

    public GameStateAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<GameState> getModelClass() {
        return GameState.class;
    }

    @Override
    public final String getTableName() {
        return "`game_state`";
    }

    /**
     * Fills the values for update writes. Every string column is either put or explicitly put as
     * NULL, so clearing a field in the model also clears it in the row instead of leaving the old
     * value. deleted, read and canceled are never put, so an update keeps whatever is stored in
     * them.
     */
    @Override
    public final void bindToContentValues(ContentValues values, GameState model) {
        if (model.gameId != null) {
            values.put("`id`", model.gameId);
        } else {
            values.putNull("`id`");
        }
        if (model.turn != null) {
            values.put("`turnUserId`", model.turn);
        } else {
            values.putNull("`turnUserId`");
        }
        if (model.lastPlayerId != null) {
            values.put("`lastPlayerId`", model.lastPlayerId);
        } else {
            values.putNull("`lastPlayerId`");
        }
        if (model.creator != null) {
            values.put("`creator`", model.creator);
        } else {
            values.putNull("`creator`");
        }
        if (model.gameType != null) {
            values.put("`gameType`", model.gameType);
        } else {
            values.putNull("`gameType`");
        }
        // A null date skips the converter and writes NULL; a non-null Date is stored as the Long
        // that the DateConverter returns.
        Long timeToFinish = model.timeToFinish != null ? dateConverter.getDBValue(model.timeToFinish) : null;
        if (timeToFinish != null) {
            values.put("`timeToFinish`", timeToFinish);
        } else {
            values.putNull("`timeToFinish`");
        }
        Long timeCreated = model.timeCreated != null ? dateConverter.getDBValue(model.timeCreated) : null;
        if (timeCreated != null) {
            values.put("`timeCreated`", timeCreated);
        } else {
            values.putNull("`timeCreated`");
        }
        if (model.winner != null) {
            values.put("`winner`", model.winner);
        } else {
            values.putNull("`winner`");
        }
        if (model.finishCause != null) {
            values.put("`finishCause`", model.finishCause);
        } else {
            values.putNull("`finishCause`");
        }
        if (model.localTurn != null) {
            values.put("`localTurnUserId`", model.localTurn);
        } else {
            values.putNull("`localTurnUserId`");
        }
        if (model.lounge != null) {
            values.put("`loungeId`", model.lounge);
        } else {
            values.putNull("`loungeId`");
        }
        // lastMoveDate is already a Long in the model, so unlike timeToFinish and timeCreated it
        // is stored without the converter.
        if (model.lastMoveDate != null) {
            values.put("`lastMoveDate`", model.lastMoveDate);
        } else {
            values.putNull("`lastMoveDate`");
        }
        if (model.lastMove != null) {
            values.put("`lastMove`", model.lastMove);
        } else {
            values.putNull("`lastMove`");
        }
        // Primitive fields are always written. Booleans become 1 or 0, which matches
        // loadFromCursor, where only a stored 1 reads as true.
        values.put("`moveCount`", model.moveCount);
        values.put("`replyFree`", model.isReplyFree ? 1 : 0);
        values.put("`revision`", model.revision);
        values.put("`active`", model.active ? 1 : 0);
    }

    /**
     * Inserts and updates write the same seventeen columns; on insert, deleted and read come from
     * literals in the insert query instead.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, GameState model) {
        bindToContentValues(values, model);
    }

    /**
     * Binds the seventeen placeholders of getInsertStatementQuery in its column order, offset by
     * start. With start 0, gameId goes to index 1 and active to index 17. Adding a column means
     * changing this order, the insert query and bindToContentValues together; otherwise values
     * land in the wrong columns.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, GameState model, int start) {
        if (model.gameId != null) {
            statement.bindString(start + 1, model.gameId);
        } else {
            statement.bindNull(start + 1);
        }
        if (model.turn != null) {
            statement.bindString(start + 2, model.turn);
        } else {
            statement.bindNull(start + 2);
        }
        if (model.lastPlayerId != null) {
            statement.bindString(start + 3, model.lastPlayerId);
        } else {
            statement.bindNull(start + 3);
        }
        if (model.creator != null) {
            statement.bindString(start + 4, model.creator);
        } else {
            statement.bindNull(start + 4);
        }
        if (model.gameType != null) {
            statement.bindString(start + 5, model.gameType);
        } else {
            statement.bindNull(start + 5);
        }
        Long timeToFinish = model.timeToFinish != null ? dateConverter.getDBValue(model.timeToFinish) : null;
        if (timeToFinish != null) {
            statement.bindLong(start + 6, timeToFinish);
        } else {
            statement.bindNull(start + 6);
        }
        Long timeCreated = model.timeCreated != null ? dateConverter.getDBValue(model.timeCreated) : null;
        if (timeCreated != null) {
            statement.bindLong(start + 7, timeCreated);
        } else {
            statement.bindNull(start + 7);
        }
        if (model.winner != null) {
            statement.bindString(start + 8, model.winner);
        } else {
            statement.bindNull(start + 8);
        }
        if (model.finishCause != null) {
            statement.bindString(start + 9, model.finishCause);
        } else {
            statement.bindNull(start + 9);
        }
        if (model.localTurn != null) {
            statement.bindString(start + 10, model.localTurn);
        } else {
            statement.bindNull(start + 10);
        }
        if (model.lounge != null) {
            statement.bindString(start + 11, model.lounge);
        } else {
            statement.bindNull(start + 11);
        }
        if (model.lastMoveDate != null) {
            statement.bindLong(start + 12, model.lastMoveDate);
        } else {
            statement.bindNull(start + 12);
        }
        if (model.lastMove != null) {
            statement.bindString(start + 13, model.lastMove);
        } else {
            statement.bindNull(start + 13);
        }
        // moveCount and revision are ints widened to long for bindLong, so they have no null case.
        statement.bindLong(start + 14, model.moveCount);
        statement.bindLong(start + 15, model.isReplyFree ? 1 : 0);
        statement.bindLong(start + 16, model.revision);
        statement.bindLong(start + 17, model.active ? 1 : 0);
    }

    @Override
    public final String getInsertStatementQuery() {
        // Seventeen placeholders are followed by two literals: deleted is inserted as the integer
        // 0 and read as the text '1', matching read's TEXT column type. canceled is not listed, so
        // this statement gives it no value.
        return "INSERT INTO `game_state`(`id`,`turnUserId`,`lastPlayerId`,`creator`,`gameType`,`timeToFinish`,`timeCreated`,`winner`,`finishCause`,`localTurnUserId`,`loungeId`,`lastMoveDate`,`lastMove`,`moveCount`,`replyFree`,`revision`,`active`,`deleted`,`read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,0,'1')";
    }

    @Override
    public final String getCreationQuery() {
        // No column is declared NOT NULL. Because of IF NOT EXISTS, this statement does nothing
        // when the table is already present, so editing it never changes the columns of an
        // existing database.
        return "CREATE TABLE IF NOT EXISTS `game_state`(`id` TEXT,`turnUserId` TEXT,`lastPlayerId` TEXT,`creator` TEXT,`gameType` TEXT,`timeToFinish` INTEGER,`timeCreated` INTEGER,`winner` TEXT,`finishCause` TEXT,`localTurnUserId` TEXT,`loungeId` TEXT,`lastMoveDate` INTEGER,`lastMove` TEXT,`moveCount` INTEGER,`replyFree` INTEGER,`revision` INTEGER,`active` INTEGER,`deleted` INTEGER,`read` TEXT,`canceled` INTEGER, PRIMARY KEY(`id`));";
    }

    /**
     * Reads by column name, so a cursor with fewer columns or a different order still loads. A
     * missing column (index -1) or a SQL NULL gives null for object fields, 0 for moveCount and
     * revision, and false for booleans. deleted, read and canceled are never read into the model.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, GameState model) {
        int index_id = cursor.getColumnIndex("id");
        model.gameId = index_id != -1 && !cursor.isNull(index_id) ? cursor.getString(index_id) : null;
        int index_turnUserId = cursor.getColumnIndex("turnUserId");
        model.turn = index_turnUserId != -1 && !cursor.isNull(index_turnUserId) ? cursor.getString(index_turnUserId) : null;
        int index_lastPlayerId = cursor.getColumnIndex("lastPlayerId");
        model.lastPlayerId = index_lastPlayerId != -1 && !cursor.isNull(index_lastPlayerId) ? cursor.getString(index_lastPlayerId) : null;
        int index_creator = cursor.getColumnIndex("creator");
        model.creator = index_creator != -1 && !cursor.isNull(index_creator) ? cursor.getString(index_creator) : null;
        int index_gameType = cursor.getColumnIndex("gameType");
        model.gameType = index_gameType != -1 && !cursor.isNull(index_gameType) ? cursor.getString(index_gameType) : null;
        int index_timeToFinish = cursor.getColumnIndex("timeToFinish");
        model.timeToFinish = index_timeToFinish != -1 && !cursor.isNull(index_timeToFinish) ? dateConverter.getModelValue(cursor.getLong(index_timeToFinish)) : null;
        int index_timeCreated = cursor.getColumnIndex("timeCreated");
        model.timeCreated = index_timeCreated != -1 && !cursor.isNull(index_timeCreated) ? dateConverter.getModelValue(cursor.getLong(index_timeCreated)) : null;
        int index_winner = cursor.getColumnIndex("winner");
        model.winner = index_winner != -1 && !cursor.isNull(index_winner) ? cursor.getString(index_winner) : null;
        int index_finishCause = cursor.getColumnIndex("finishCause");
        model.finishCause = index_finishCause != -1 && !cursor.isNull(index_finishCause) ? cursor.getString(index_finishCause) : null;
        int index_localTurnUserId = cursor.getColumnIndex("localTurnUserId");
        model.localTurn = index_localTurnUserId != -1 && !cursor.isNull(index_localTurnUserId) ? cursor.getString(index_localTurnUserId) : null;
        int index_loungeId = cursor.getColumnIndex("loungeId");
        model.lounge = index_loungeId != -1 && !cursor.isNull(index_loungeId) ? cursor.getString(index_loungeId) : null;
        int index_lastMoveDate = cursor.getColumnIndex("lastMoveDate");
        model.lastMoveDate = index_lastMoveDate != -1 && !cursor.isNull(index_lastMoveDate) ? cursor.getLong(index_lastMoveDate) : null;
        int index_lastMove = cursor.getColumnIndex("lastMove");
        model.lastMove = index_lastMove != -1 && !cursor.isNull(index_lastMove) ? cursor.getString(index_lastMove) : null;
        int index_moveCount = cursor.getColumnIndex("moveCount");
        model.moveCount = index_moveCount != -1 && !cursor.isNull(index_moveCount) ? cursor.getInt(index_moveCount) : 0;
        int index_replyFree = cursor.getColumnIndex("replyFree");
        // Only a stored 1 counts as true; a value such as 2 reads as false.
        model.isReplyFree = index_replyFree != -1 && !cursor.isNull(index_replyFree) && cursor.getInt(index_replyFree) == 1;
        int index_revision = cursor.getColumnIndex("revision");
        model.revision = index_revision != -1 && !cursor.isNull(index_revision) ? cursor.getInt(index_revision) : 0;
        int index_active = cursor.getColumnIndex("active");
        model.active = index_active != -1 && !cursor.isNull(index_active) && cursor.getInt(index_active) == 1;
    }

    /**
     * Runs a COUNT over the primary clause, so this reports whether a row with this gameId is
     * stored, not whether its other values match.
     */
    @Override
    public final boolean exists(GameState model, DatabaseWrapper wrapper) {
        return new Select(Method.count()).from(GameState.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    /**
     * Built from gameId only, so two GameState objects with the same gameId refer to the same row.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(GameState model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(GameStateProperties.id.eq(model.gameId));
        return clause;
    }

    @Override
    public final GameState newInstance() {
        return new GameState();
    }
}
