/*
 * DBFlow ModelAdapter that maps Interest to the `interest` table. The table has two TEXT columns
 * that together form the primary key, and userId is also a foreign key to the User table's `id`.
 * Writes go through bindToInsertValues or bindToStatement, reads through loadFromCursor, and
 * existence checks through getPrimaryConditionClause. The user is stored only as the string from
 * UserIds.getId, and on load it is rebuilt by querying the full User row.
 */
package com.galririo.interests;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;

public final class InterestTableAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter<Interest> {
  @Override
  public final Class<Interest> getModelClass() {
    return Interest.class;
  }

  @Override
  public final String getTableName() {
    return "`interest`";
  }

  public final void bindToInsertValues(ContentValues contentValues, Interest model) {
    // Three cases for userId: no user gives NULL, a user whose id is null gives NULL, and
    // otherwise the id string is stored.
    if (model.getUser != null) {
      if (UserIds.getId(model.getUser) != null) {
        contentValues.put(InterestProperties.userId.getCursorKey(), UserIds.getId(model.getUser));
      } else  {
        contentValues.putNull(InterestProperties.userId.getCursorKey());
      }
    } else  {
      contentValues.putNull("`userId`");
    }

    // The interest text is stored as it is, or as NULL when it is missing.
    if (model.interest != null) {
      contentValues.put(InterestProperties.interest.getCursorKey(), model.interest);
    } else  {
      contentValues.putNull(InterestProperties.interest.getCursorKey());
    }
  }

  /**
   * Updates bind the same two columns as inserts, because both columns make up the row's key.
   */
  public final void bindToContentValues(ContentValues contentValues, Interest model) {
    bindToInsertValues(contentValues,  model);
  }

  /**
   * start is an offset into the statement's parameters: with start 0, userId binds to 1 and
   * interest to 2, in the column order of the INSERT query.
   */
  public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Interest model, int start) {
    if (model.getUser != null) {
      if (UserIds.getId(model.getUser) != null) {
        statement.bindString(start + 1, UserIds.getId(model.getUser));
      } else  {
        statement.bindNull(start + 1);
      }
    } else  {
      statement.bindNull(start + 1);
    }

    if (model.interest != null) {
      statement.bindString(start + 2, model.interest);
    } else  {
      statement.bindNull(start + 2);
    }
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `interest`(`userId`,`interest`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The composite key allows each (userId, interest) pair only once; the foreign key uses NO
    // ACTION, so User changes never cascade to these rows.
    return "CREATE TABLE IF NOT EXISTS `interest`(`userId` TEXT,`interest` TEXT, PRIMARY KEY(`userId`,`interest`), FOREIGN KEY(`userId`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  public final void loadFromCursor(Cursor cursor, Interest model) {
    int columnIndex = cursor.getColumnIndex("userId");
    // Each loaded row runs its own User select, and the user is null if no match exists. When the
    // column is NULL, getUser keeps its previous value, whereas interest is reset to null.
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.getUser = new Select().from(User.class).where().and(ProfileProperties.id.is(cursor.getString(columnIndex))).querySingle();
    }

    int columnIndex1 = cursor.getColumnIndex("interest");
    if (columnIndex1 != -1 && !cursor.isNull(columnIndex1)) {
      model.interest = cursor.getString(columnIndex1);
    } else {
      model.interest = null;
    }
  }

  public final boolean exists(Interest model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    // Counts the rows that match both key columns, so the row exists only if the count is above
    // zero.
    return new Select(Method.count()).from(Interest.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Interest model) {
    com.raizlabs.android.dbflow.sql.language.ConditionGroup conditions = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
    if (model.getUser != null) {
      // For a user with id "7" and interest "chess", this builds userId = '7' AND interest =
      // 'chess'.
      conditions.and(InterestProperties.userId.is(UserIds.getId(model.getUser)));
    } else { conditions.and(InterestProperties.userId.is((String)null));
    }

    conditions.and(InterestProperties.interest.is(model.interest));
    return conditions;
  }


  public InterestTableAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseHolder, com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  public final Interest newInstance() {
    return new Interest();
  }
}
