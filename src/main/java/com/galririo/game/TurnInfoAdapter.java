package com.galririo.game;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Maps TurnInfo to the turn_info table. Column order gameStateId, data, localData, lastMoveDate is
 * shared by the insert SQL, bindStatement and the table definition.
 */
public final class TurnInfoAdapter extends com.raizlabs.android.dbflow.g.h {

  public TurnInfoAdapter(com.raizlabs.android.dbflow.config.c_2 databaseHolder, com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public com.raizlabs.android.dbflow.f.a.g_2 a(com.raizlabs.android.dbflow.g.g_2 model) {
    return getPrimaryCondition((TurnInfo) model);
  }

  @Override
  public void a(ContentValues contentValues, com.raizlabs.android.dbflow.g.g_2 model) {
    bindInsertValues(contentValues, (TurnInfo) model);
  }

  @Override
  public void a(Cursor cursor, com.raizlabs.android.dbflow.g.g_2 model) {
    loadFromCursor(cursor, (TurnInfo) model);
  }

  @Override
  public void a(com.raizlabs.android.dbflow.g.b.f_2 statement, com.raizlabs.android.dbflow.g.g_2 model, int start) {
    bindStatement(statement, (TurnInfo) model, start);
  }

  @Override
  public boolean a(com.raizlabs.android.dbflow.g.g_2 model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
    return exists((TurnInfo) model, wrapper);
  }

  @Override
  public final Class<TurnInfo> a() {
    return TurnInfo.class;
  }

  @Override
  public final String b() {
    return "`turn_info`";
  }

  public final void bindContentValues(ContentValues contentValues,
      TurnInfo model) {
    // A missing game state or a state without an id both store a NULL key.
    if (model.gameState != null) {
      if (GameStateIds.getId(model.gameState) != null) {
        contentValues.put(TurnInfoProperties.gameStateId.g(), GameStateIds.getId(model.gameState));
      } else {
        contentValues.putNull(TurnInfoProperties.gameStateId.g());
      }
    } else {
      contentValues.putNull("`gameStateId`");
    }

    if (model.data != null) {
      contentValues.put(TurnInfoProperties.data.g(), model.data);
    } else {
      contentValues.putNull(TurnInfoProperties.data.g());
    }

    if (model.localData != null) {
      contentValues.put(TurnInfoProperties.localData.g(), model.localData);
    } else {
      contentValues.putNull(TurnInfoProperties.localData.g());
    }

    if (model.lastMoveDate != null) {
      contentValues.put(TurnInfoProperties.lastMoveDate.g(), model.lastMoveDate);
    } else {
      contentValues.putNull(TurnInfoProperties.lastMoveDate.g());
    }
  }

  public final void bindInsertValues(ContentValues contentValues, TurnInfo model) {
    bindContentValues(contentValues, model);
  }

  /**
   * Binding indexes are offset by start: with start 0, gameStateId goes to slot 1 and lastMoveDate
   * to slot 4, matching the four placeholders in the insert.
   */
  public final void bindStatement(com.raizlabs.android.dbflow.g.b.f_2 statement, TurnInfo model, int start) {
    if (model.gameState != null) {
      if (GameStateIds.getId(model.gameState) != null) {
        statement.a(start + 1, GameStateIds.getId(model.gameState));
      } else {
        statement.a(start + 1);
      }
    } else {
      statement.a(start + 1);
    }
    if (model.data != null) {
      statement.a(start + 2, model.data);
    } else {
      statement.a(start + 2);
    }
    if (model.localData != null) {
      statement.a(start + 3, model.localData);
    } else {
      statement.a(start + 3);
    }
    if (model.lastMoveDate != null) {
      // Dates are stored as INTEGER, so the boxed Long is unwrapped here; a null date binds SQL
      // NULL.
      statement.a(start + 4, model.lastMoveDate.longValue());
    } else {
      statement.a(start + 4);
    }
  }

  @Override
  public final String c() {
    return "INSERT INTO `turn_info`(`gameStateId`,`data`,`localData`,`lastMoveDate`) VALUES (?,?,?,?)";
  }

  @Override
  public final String d() {
    // gameStateId is both the primary key and a foreign key to GameState.id, so each game state
    // holds at most one turn row; no cascade on update or delete.
    return "CREATE TABLE IF NOT EXISTS `turn_info`(`gameStateId` TEXT,`data` TEXT,`localData` TEXT,`lastMoveDate` INTEGER, PRIMARY KEY(`gameStateId`), FOREIGN KEY(`gameStateId`) REFERENCES " + FlowManager.a(GameState.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION" + ");";
  }

  public final void loadFromCursor(Cursor cursor, TurnInfo model) {
    int index_gameStateId = cursor.getColumnIndex("gameStateId");
    // The game state is reloaded with a separate query for each row read. When the key is absent,
    // the existing gameState is left as is, unlike the other fields, which are reset to null.
    if(index_gameStateId != -1 && !cursor.isNull(index_gameStateId)) {
      model.gameState = (GameState) new com.raizlabs.android.dbflow.f.a.r().a(GameState.class).i().a(GameStateProperties.id.b(cursor.getString(index_gameStateId))).c();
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

  /**
   * Counts the rows that match the primary condition in the wrapper; any count above zero means
   * the row exists.
   */
  public final boolean exists(TurnInfo model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
    return new com.raizlabs.android.dbflow.f.a.r(com.raizlabs.android.dbflow.f.a.m.a(new com.raizlabs.android.dbflow.f.a.a.b_2[0])).a(TurnInfo.class).a(getPrimaryCondition(model)).c(wrapper) > 0;
  }

  public final com.raizlabs.android.dbflow.f.a.g_2 getPrimaryCondition(TurnInfo model) {
    com.raizlabs.android.dbflow.f.a.g_2 clause = com.raizlabs.android.dbflow.f.a.g_2.i();
    // A null game state yields a condition on a null key.
    if (model.gameState != null) {
      clause.b(TurnInfoProperties.gameStateId.b(GameStateIds.getId(model.gameState)));
    } else {
      clause.b(TurnInfoProperties.gameStateId.b((String) null));
    }
    return clause;
  }

  @Override
  public final TurnInfo f() {
    return new TurnInfo();
  }
}
