/*
 * Maps CreditHistory to the SQLite table credithistory for DBFlow. The untyped callbacks cast the
 * model and hand it to typed methods, which write fields as ContentValues or statement bindings
 * and read them back from a Cursor. The linked User is stored only by id, in accountId, and is
 * fetched again with a separate query when a row is read. Rows are identified by the
 * auto-increment id, which checkExists and buildPrimaryCondition compare against.
 */
package com.galririo.credit;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;

public final class CreditHistoryDbAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {
  // Untyped adapter callbacks delegate to the typed implementations below
  @Override
  public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
    return buildPrimaryCondition((CreditHistory) model);
  }

  @Override
  public void bindToInsertValues(ContentValues contentValues, com.raizlabs.android.dbflow.structure.Model model) {
    writeInsertValues(contentValues, (CreditHistory) model);
  }

  @Override
  public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
    readCursor(cursor, (CreditHistory) model);
  }

  @Override
  public void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model model, int start) {
    writeStatement(statement, (CreditHistory) model, start);
  }

  @Override
  public void updateAutoIncrement(com.raizlabs.android.dbflow.structure.Model model, Number id) {
    setAutoId((CreditHistory) model, id);
  }

  @Override
  public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
    return checkExists((CreditHistory) model, databaseWrapper);
  }

  @Override
  public com.raizlabs.android.dbflow.structure.Model newInstance() {
    return createModel();
  }

  /**
   * The holder argument is unused; only the database definition goes to the base class.
   */
  public CreditHistoryDbAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder, com.raizlabs.android.dbflow.config.DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<CreditHistory> getModelClass() {
    return CreditHistory.class;
  }

  @Override
  public final String getTableName() {
    return "`credithistory`";
  }

  /**
   * Called with the row id from SQLite after an insert, narrowed to int.
   */
  public final void setAutoId(CreditHistory model, Number id) {
    model.id = id.intValue();
  }

  /**
   * Writes each field or an explicit null, so an update clears columns whose fields are null. The
   * transaction is stored under the column spelled transcation, and the user becomes its id string
   * from UserIds.
   */
  public final void writeContentValues(ContentValues contentValues, CreditHistory model) {
    if (model.transaction != null) {contentValues.put(CreditTransactionProperties.transcation.getCursorKey(), model.transaction);} else {contentValues.putNull(CreditTransactionProperties.transcation.getCursorKey());}
    if (model.type != null) {contentValues.put(CreditTransactionProperties.type.getCursorKey(), model.type);} else {contentValues.putNull(CreditTransactionProperties.type.getCursorKey());}
    if (model.amount != null) {contentValues.put(CreditTransactionProperties.amount.getCursorKey(), model.amount);} else {contentValues.putNull(CreditTransactionProperties.amount.getCursorKey());}
    if (model.time != null) {contentValues.put(CreditTransactionProperties.time.getCursorKey(), model.time);} else {contentValues.putNull(CreditTransactionProperties.time.getCursorKey());}
    if (model.user != null) {    if (UserIds.getId(model.user) != null) {contentValues.put(CreditTransactionProperties.accountId.getCursorKey(), UserIds.getId(model.user));} else {contentValues.putNull(CreditTransactionProperties.accountId.getCursorKey());}} else {contentValues.putNull("`accountId`");}
    if (model.gameType != null) {contentValues.put(CreditTransactionProperties.game_type.getCursorKey(), model.gameType);} else {contentValues.putNull(CreditTransactionProperties.game_type.getCursorKey());}
    if (model.newLevel != null) {contentValues.put(CreditTransactionProperties.newLevel.getCursorKey(), model.newLevel);} else {contentValues.putNull(CreditTransactionProperties.newLevel.getCursorKey());}
  }

  /**
   * Unlike writeContentValues, this also puts the id.
   */
  public final void writeInsertValues(ContentValues contentValues, CreditHistory model) {
    contentValues.put(CreditTransactionProperties.id.getCursorKey(), model.id);
    writeContentValues(contentValues, model);
  }

  /**
   * start is the index just before the first parameter, and each bind pre-increments it: with
   * start 0 the transaction binds at 1 and newLevel at 7. The order must match the column list of
   * getInsertStatementQuery. id is not bound, so SQLite assigns it.
   */
  public final void writeStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, CreditHistory model, int start) {
    if (model.transaction != null) {statement.bindString(++start, model.transaction);} else {statement.bindNull(++start);}
    if (model.type != null) {statement.bindString(++start, model.type);} else {statement.bindNull(++start);}
    if (model.amount != null) {statement.bindLong(++start, model.amount.longValue());} else {statement.bindNull(++start);}
    if (model.time != null) {statement.bindLong(++start, model.time.longValue());} else {statement.bindNull(++start);}
    if (model.user != null) {    if (UserIds.getId(model.user) != null) {statement.bindString(++start, UserIds.getId(model.user));} else {statement.bindNull(++start);}} else {statement.bindNull(++start);}
    if (model.gameType != null) {statement.bindString(++start, model.gameType);} else {statement.bindNull(++start);}
    if (model.newLevel != null) {statement.bindLong(++start, model.newLevel.intValue());} else {statement.bindNull(++start);}
  }

  @Override
  public final String getInsertStatementQuery() {
    // Seven placeholders, with no id column.
    return "INSERT INTO `credithistory`(`transcation`,`type`,`amount`,`time`,`accountId`,`game_type`,`newLevel`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // accountId is a foreign key to the id of the User table, with NO ACTION on update or delete,
    // so history rows stay when their user row is deleted.
    return "CREATE TABLE IF NOT EXISTS `credithistory`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`transcation` TEXT,`type` TEXT,`amount` INTEGER,`time` INTEGER,`accountId` TEXT,`game_type` TEXT,`newLevel` INTEGER, FOREIGN KEY(`accountId`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  /**
   * A missing or NULL column resets the field to 0 or null. accountId is the exception: when it is
   * NULL the user is left as it was, and otherwise each row runs its own User query.
   */
  public final void readCursor(Cursor cursor, CreditHistory model) {
    int index;
    index = cursor.getColumnIndex("id");
    if (index != -1 && !cursor.isNull(index)) {model.id = cursor.getInt(index);} else {model.id = 0;}
    index = cursor.getColumnIndex("transcation");
    if (index != -1 && !cursor.isNull(index)) {model.transaction = cursor.getString(index);} else {model.transaction = null;}
    index = cursor.getColumnIndex("type");
    if (index != -1 && !cursor.isNull(index)) {model.type = cursor.getString(index);} else {model.type = null;}
    index = cursor.getColumnIndex("amount");
    if (index != -1 && !cursor.isNull(index)) {model.amount = cursor.getLong(index);} else {model.amount = null;}
    index = cursor.getColumnIndex("time");
    if (index != -1 && !cursor.isNull(index)) {model.time = cursor.getLong(index);} else {model.time = null;}
    index = cursor.getColumnIndex("accountId");
    // querySingle gives the matching User, so a deleted user leaves the field without a User.
    if (index != -1 && !cursor.isNull(index)) {model.user = new com.raizlabs.android.dbflow.sql.language.Select().from(User.class).where().and(ProfileProperties.id.is(cursor.getString(index))).querySingle();}
    index = cursor.getColumnIndex("game_type");
    if (index != -1 && !cursor.isNull(index)) {model.gameType = cursor.getString(index);} else {model.gameType = null;}
    index = cursor.getColumnIndex("newLevel");
    if (index != -1 && !cursor.isNull(index)) {model.newLevel = cursor.getInt(index);} else {model.newLevel = null;}
  }

  public final boolean checkExists(CreditHistory model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
    // A model with id 0 or less has never been saved, so the count query is skipped.
    return model.id > 0 && new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count()).from(CreditHistory.class).where(buildPrimaryCondition(model)).count(databaseWrapper) > 0L;
  }

  /**
   * Matches the row by id alone.
   */
  public final com.raizlabs.android.dbflow.sql.language.ConditionGroup buildPrimaryCondition(CreditHistory model) {
    com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
    clause.and(CreditTransactionProperties.id.eq(model.id));
    return clause;
  }

  public final CreditHistory createModel() {
    return new CreditHistory();
  }
}
