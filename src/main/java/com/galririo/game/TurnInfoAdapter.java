/*
 * Maps TurnInfo to the turn_info table for DBFlow. The generic Model overrides cast to TurnInfo
 * and delegate to typed methods, which bind the four columns for inserts and statements, read them
 * back from a cursor, and build the primary-key condition. The key column holds the id of the
 * linked GameState, obtained through GameStateIds.getId. Loading a row fetches that GameState with
 * a second query.
 */
package com.galririo.game;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;

public final class TurnInfoAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

  /**
   * databaseHolder is accepted, but only the definition is passed to the superclass.
   */
  public TurnInfoAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseHolder, com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Each Model override casts its argument, so passing any other model type throws
   * ClassCastException.
   */
  @Override
  public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
    return getPrimaryCondition((TurnInfo) model);
  }

  @Override
  public void bindToInsertValues(ContentValues contentValues, com.raizlabs.android.dbflow.structure.Model model) {
    bindInsertValues(contentValues, (TurnInfo) model);
  }

  @Override
  public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
    loadFromCursor(cursor, (TurnInfo) model);
  }

  @Override
  public void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model model, int start) {
    bindStatement(statement, (TurnInfo) model, start);
  }

  @Override
  public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    return exists((TurnInfo) model, wrapper);
  }

  @Override
  public final Class<TurnInfo> getModelClass() {
    return TurnInfo.class;
  }

  @Override
  public final String getTableName() {
    // Backquoted form of TurnInfo.TABLE_NAME, as used in the SQL strings below.
    return "`turn_info`";
  }

  /**
   * A null gameState and a null id from GameStateIds both store NULL in gameStateId; each of the
   * other three columns stores NULL when its field is null.
   */
  public final void bindContentValues(ContentValues contentValues,
      TurnInfo model) {
    if (model.gameState != null) {
      if (GameStateIds.getId(model.gameState) != null) {
        contentValues.put(TurnInfoProperties.gameStateId.getCursorKey(), GameStateIds.getId(model.gameState));
      } else {
        contentValues.putNull(TurnInfoProperties.gameStateId.getCursorKey());
      }
    } else {
      contentValues.putNull("`gameStateId`");
    }

    if (model.data != null) {
      contentValues.put(TurnInfoProperties.data.getCursorKey(), model.data);
    } else {
      contentValues.putNull(TurnInfoProperties.data.getCursorKey());
    }

    if (model.localData != null) {
      contentValues.put(TurnInfoProperties.localData.getCursorKey(), model.localData);
    } else {
      contentValues.putNull(TurnInfoProperties.localData.getCursorKey());
    }

    if (model.lastMoveDate != null) {
      contentValues.put(TurnInfoProperties.lastMoveDate.getCursorKey(), model.lastMoveDate);
    } else {
      contentValues.putNull(TurnInfoProperties.lastMoveDate.getCursorKey());
    }
  }

  public final void bindInsertValues(ContentValues contentValues, TurnInfo model) {
    bindContentValues(contentValues, model);
  }

  /**
   * Positions start+1 to start+4 follow the column order of the insert query: gameStateId, data,
   * localData, lastMoveDate.
   */
  public final void bindStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, TurnInfo model, int start) {
    if (model.gameState != null) {
      if (GameStateIds.getId(model.gameState) != null) {
        statement.bindString(start + 1, GameStateIds.getId(model.gameState));
      } else {
        statement.bindNull(start + 1);
      }
    } else {
      statement.bindNull(start + 1);
    }
    if (model.data != null) {
      statement.bindString(start + 2, model.data);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.localData != null) {
      statement.bindString(start + 3, model.localData);
    } else {
      statement.bindNull(start + 3);
    }
    if (model.lastMoveDate != null) {
      statement.bindLong(start + 4, model.lastMoveDate.longValue());
    } else {
      statement.bindNull(start + 4);
    }
  }

  @Override
  public final String getInsertStatementQuery() {
    // The four placeholders line up with the four binds in bindStatement.
    return "INSERT INTO `turn_info`(`gameStateId`,`data`,`localData`,`lastMoveDate`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // gameStateId is both the primary key and a foreign key to the id column of the GameState
    // table, so each game-state id has at most one turn_info row.
    return "CREATE TABLE IF NOT EXISTS `turn_info`(`gameStateId` TEXT,`data` TEXT,`localData` TEXT,`lastMoveDate` INTEGER, PRIMARY KEY(`gameStateId`), FOREIGN KEY(`gameStateId`) REFERENCES " + FlowManager.getTableName(GameState.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION" + ");";
  }

  public final void loadFromCursor(Cursor cursor, TurnInfo model) {
    // getColumnIndex returns -1 for an absent column, so a cursor that lacks some columns is
    // tolerated.
    int index_gameStateId = cursor.getColumnIndex("gameStateId");
    if(index_gameStateId != -1 && !cursor.isNull(index_gameStateId)) {
      // Runs a separate query per row to load the linked GameState. When the column is absent or
      // NULL, gameState is left as it was rather than cleared, unlike the three fields below.
      model.gameState = new com.raizlabs.android.dbflow.sql.language.Select().from(GameState.class).where().and(GameStateProperties.id.is(cursor.getString(index_gameStateId))).querySingle();
    }

    int index_data = cursor.getColumnIndex("data");
    if(index_data != -1 && !cursor.isNull(index_data)) {
      model.data = cursor.getString(index_data);
    } else {
      model.data = null;
    }

    int index_localData = cursor.getColumnIndex("localData");
    if(index_localData != -1 && !cursor.isNull(index_localData)) {
      model.localData = cursor.getString(index_localData);
    } else {
      model.localData = null;
    }

    int index_lastMoveDate = cursor.getColumnIndex("lastMoveDate");
    if(index_lastMoveDate != -1 && !cursor.isNull(index_lastMoveDate)) {
      model.lastMoveDate = cursor.getLong(index_lastMoveDate);
    } else {
      model.lastMoveDate = null;
    }
  }

  public final boolean exists(TurnInfo model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    // True when at least one row matches the model's primary-key condition, counted within the
    // given wrapper.
    return new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(TurnInfo.class).where(getPrimaryCondition(model)).count(wrapper) > 0;
  }

  public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryCondition(TurnInfo model) {
    com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
    // Keyed on the GameState's id; with no gameState, the condition compares gameStateId to null.
    if (model.gameState != null) {
      clause.and(TurnInfoProperties.gameStateId.is(GameStateIds.getId(model.gameState)));
    } else {
      clause.and(TurnInfoProperties.gameStateId.is((String) null));
    }
    return clause;
  }

  @Override
  public final TurnInfo newInstance() {
    return new TurnInfo();
  }
}
