/*
 * Stores a GameStateUser as a pair of ids and rebuilds it by loading the referenced GameState and
 * User rows. Inserts bind only gameState_id and user_id, so SQLite assigns _id;
 * updateAutoIncrement then copies that key into the model. Updates also write _id, and both exists
 * and the primary clause are keyed on it.
 */
package com.galririo.game;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Maps GameStateUser to the GameState_User table: an autoincrement _id, then gameState_id and
 * user_id, which hold the ids of the linked game and user.
 */
public final class GameStateUserAdapter extends ModelAdapter<GameStateUser> {

    /**
     * The holder goes unused here because no column of this table needs a type converter.
     */
    public GameStateUserAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<GameStateUser> getModelClass() {
        return GameStateUser.class;
    }

    @Override
    public final String getTableName() {
        return "`GameState_User`";
    }

    /**
     * A missing game or user, or one with a null id, writes NULL instead of failing, so a link can
     * be stored with either side empty.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, GameStateUser model) {
        if (model.gameState != null && model.gameState.gameId != null) {
            values.put(GameStateUserProperties.gameState_id.getCursorKey(), model.gameState.gameId);
        } else {
            values.putNull(GameStateUserProperties.gameState_id.getCursorKey());
        }
        if (model.user != null && UserIds.getId(model.user) != null) {
            values.put(GameStateUserProperties.user_id.getCursorKey(), UserIds.getId(model.user));
        } else {
            values.putNull(GameStateUserProperties.user_id.getCursorKey());
        }
    }

    /**
     * Update values are the insert values plus _id.
     */
    @Override
    public final void bindToContentValues(ContentValues values, GameStateUser model) {
        values.put(GameStateUserProperties._id.getCursorKey(), model._id);
        bindToInsertValues(values, model);
    }

    /**
     * Binds the two placeholders of getInsertStatementQuery, with start + 1 as gameState_id and
     * start + 2 as user_id. _id is left out so that the autoincrement key is generated.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, GameStateUser model, int start) {
        if (model.gameState != null && model.gameState.gameId != null) {
            statement.bindString(start + 1, model.gameState.gameId);
        } else {
            statement.bindNull(start + 1);
        }
        if (model.user != null && UserIds.getId(model.user) != null) {
            statement.bindString(start + 2, UserIds.getId(model.user));
        } else {
            statement.bindNull(start + 2);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `GameState_User`(`gameState_id`,`user_id`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The referenced table names come from FlowManager, so they follow the names the GameState
        // and User adapters report. NO ACTION on update and delete means link rows are never
        // changed or removed along with a game or user.
        return "CREATE TABLE IF NOT EXISTS `GameState_User`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`gameState_id` TEXT,`user_id` TEXT, FOREIGN KEY(`gameState_id`) REFERENCES " + FlowManager.getTableName(GameState.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`user_id`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * Each loaded link can cost up to two further queries. If a referenced row is not found,
     * querySingle leaves the field null; a NULL id in the link leaves the field unassigned.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, GameStateUser model) {
        int index_id = cursor.getColumnIndex("_id");
        model._id = index_id != -1 && !cursor.isNull(index_id) ? cursor.getLong(index_id) : 0;
        // Each linked row is read with a further query, as the other adapters do.
        int index_gameState = cursor.getColumnIndex("gameState_id");
        if (index_gameState != -1 && !cursor.isNull(index_gameState)) {
            model.gameState = new Select().from(GameState.class).where()
                    .and(GameStateProperties.id.eq(cursor.getString(index_gameState)))
                    .querySingle();
        }
        int index_user = cursor.getColumnIndex("user_id");
        if (index_user != -1 && !cursor.isNull(index_user)) {
            model.user = new Select().from(User.class).where()
                    .and(ProfileProperties.id.eq(cursor.getString(index_user)))
                    .querySingle();
        }
    }

    /**
     * Receives the generated key after an insert, so a later exists call sees an _id above 0.
     */
    @Override
    public final void updateAutoIncrement(GameStateUser model, Number id) {
        model._id = id.longValue();
    }

    /**
     * An _id of 0 or less returns false without running a query, so a link that was never inserted
     * is always treated as new.
     */
    @Override
    public final boolean exists(GameStateUser model, DatabaseWrapper wrapper) {
        return model._id > 0 && new Select(Method.count()).from(GameStateUser.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(GameStateUser model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(GameStateUserProperties._id.eq(model._id));
        return clause;
    }

    @Override
    public final GameStateUser newInstance() {
        return new GameStateUser();
    }
}
