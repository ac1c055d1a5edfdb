/*
 * Maps Suggestion objects to and from the suggestion table for DBFlow. It binds the profile id and
 * priority into insert values or statement slots, reads rows back, and builds the userId condition
 * used to test whether a row exists. The untyped Model overrides only cast and delegate to the
 * typed methods. userId is both the primary key and a foreign key to the User table's id column,
 * so there is at most one row per user.
 */
package com.galririo.injection;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Select;

public final class SuggestionAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

  @Override
  public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
    return getPrimaryCondition((Suggestion) model);
  }

  @Override
  public void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.structure.Model model) {
    bindToContentValues(values, (Suggestion) model);
  }

  @Override
  public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
    loadFromCursor(cursor, (Suggestion) model);
  }

  @Override
  public void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model model, int start) {
    bindToInsertStatement(statement, (Suggestion) model, start);
  }

  @Override
  public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    return exists((Suggestion) model, wrapper);
  }


  public SuggestionAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseDefinition,
      com.raizlabs.android.dbflow.config.DatabaseDefinition holderDefinition) {
    // The first argument is not used; only the second is passed to the base class.
    super(holderDefinition);
  }

  @Override
  public final Class<Suggestion> getModelClass() {
    return Suggestion.class;
  }

  @Override
  public final String getTableName() {
    return "`suggestion`";
  }

  /**
   * A missing profile and a profile whose id is null both store NULL in userId.
   */
  public final void bindToInsertValues(ContentValues values, Suggestion model) {
    if (model.profile != null) {
      if (UserIds.getId(model.profile) != null) {
        values.put(SuggestionTable.userId.getCursorKey(), UserIds.getId(model.profile));
      } else {
        values.putNull(SuggestionTable.userId.getCursorKey());
      }
    } else {
      values.putNull("`userId`");
    }
    // priority is always written; an instance made with the no-argument constructor writes 0.
    values.put(SuggestionTable.priority.getCursorKey(), model.priority);
  }

  public final void bindToContentValues(ContentValues values, Suggestion model) {
    bindToInsertValues(values, model);
  }

  /**
   * Slots follow the column order of the INSERT statement, counted from start + 1: with start 0,
   * userId binds to slot 1 and priority to slot 2.
   */
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Suggestion model, int start) {
    if (model.profile != null) {
      if (UserIds.getId(model.profile) != null) {
        statement.bindString(start + 1, UserIds.getId(model.profile));
      } else {
        statement.bindNull(start + 1);
      }
    } else {
      statement.bindNull(start + 1);
    }
    statement.bindLong(start + 2, model.priority);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `suggestion`(`userId`,`priority`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `suggestion`(`userId` TEXT,`priority` INTEGER, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  /**
   * Each row runs one more query to fetch its User by id, so loading n suggestions costs n extra
   * queries. A NULL or missing userId leaves profile as it was, which is null for an instance from
   * newInstance. A NULL priority becomes 0.
   */
  public final void loadFromCursor(Cursor cursor, Suggestion model) {
    int columnIndex0 = cursor.getColumnIndex("userId");
    if (columnIndex0 != -1 && !cursor.isNull(columnIndex0)) {
      model.profile = new Select().from(User.class).where().and(ProfileProperties.id.is(cursor.getString(columnIndex0))).querySingle();
    }

    int columnIndex1 = cursor.getColumnIndex("priority");
    if (columnIndex1 != -1 && !cursor.isNull(columnIndex1)) {
      model.priority = cursor.getLong(columnIndex1);
    } else {
      model.priority = 0;
    }
  }

  /**
   * Counts the rows matching the primary condition; any count above zero means the row exists.
   */
  public final boolean exists(Suggestion model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    return new Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
        .from(Suggestion.class).where(new SQLCondition[] {getPrimaryCondition(model)}).count(wrapper) > 0;
  }
  
  /**
   * With no profile, the condition compares userId to null.
   */
  public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryCondition(Suggestion model) {
    com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
    if (model.profile != null) {
      clause.and(SuggestionTable.userId.is(UserIds.getId(model.profile)));
    } else {
      clause.and(SuggestionTable.userId.is((String) null));
    }
    return clause;
  }

  public final Suggestion newInstance() {
    return new Suggestion();
  }
}
