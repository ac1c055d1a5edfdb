/*
 * Converts StatisticsBetween objects to and from rows of one SQLite table through DBFlow's
 * ModelAdapter hooks. Writes go either through ContentValues (bindToContentValues) or through a
 * prepared INSERT whose placeholders bindToInsertStatement fills in column order. Reads go through
 * loadFromCursor, which also runs a lookup query for the referenced User. The key clause built
 * from the user's id and the game type drives existsInDatabase, so inserts and existence checks
 * agree on what identifies a row. The untyped overrides only cast and forward, so a model of any
 * other class fails with a ClassCastException.
 */
package com.galririo.statistics;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Maps StatisticsBetween rows to the `statistics_between` table, whose primary key is the pair
 * (userId, game) and whose userId references the User table's id column.
 */
public final  class StatisticsBetweenDbAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {
    /*
     * Untyped overrides that delegate to the typed methods below.
     */
    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
        // DBFlow calls these overrides with the base Model type; each cast assumes the object
        // passed in is a StatisticsBetween.
        return getPrimaryConditionClause((StatisticsBetween) model);
    }

    @Override
    public void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.structure.Model model) {
        bindToInsertValues(values, (StatisticsBetween) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
        loadFromCursor(cursor, (StatisticsBetween) model);
    }

    @Override
    public void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model model, int start) {
        // Generic statement binding reuses the insert binder, so any statement bound through this
        // override must have the same five placeholders in the same order as the INSERT.
        bindToInsertStatement(statement, (StatisticsBetween) model, start);
    }

    /**
     * Existence is answered by a COUNT query on the key columns rather than by loading the row.
     */
    @Override
    public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return existsInDatabase((StatisticsBetween) model, wrapper);
    }

    @Override
    public com.raizlabs.android.dbflow.structure.Model newInstance() {
        // Untyped creation goes through newModel, so it always yields a new, empty
        // StatisticsBetween.
        return newModel();
    }

    /*
     * Binds the model's columns to the given ContentValues.
     */
    public final void bindToContentValues(ContentValues values, StatisticsBetween model) {

        // Two checks are made: the user object first, then its id through UserIds; only a non-null
        // id is written as text.
        if (model.user != null) {
            if (UserIds.getId(model.user) != null) {
                values.put(StatisticsBetweenProperties.userId.getCursorKey(), UserIds.getId(model.user));
            } else {
                values.putNull(StatisticsBetweenProperties.userId.getCursorKey());
            }
        } else {
            // Same column as StatisticsBetweenProperties.userId, written literally; a null user
            // and a user without an id both store NULL.
            values.putNull("`userId`");
        }

        // A null game type is written as NULL, and that NULL then forms half of the primary key.
        if (model.gameType != null) {
            values.put(StatisticsBetweenProperties.game.getCursorKey(), model.gameType);
        } else {
            values.putNull(StatisticsBetweenProperties.game.getCursorKey());
        }

        // The counts are ints, so they are never NULL here; a zero count is written as 0.
        values.put(StatisticsBetweenProperties.wins.getCursorKey(), model.winCount);

        values.put(StatisticsBetweenProperties.loses.getCursorKey(), model.loseCount);

        values.put(StatisticsBetweenProperties.draws.getCursorKey(), model.drawCount);

    }

    /**
     * Binds the values used for an insert to the given ContentValues.
     */
    public final void bindToInsertValues(ContentValues values, StatisticsBetween model) {

        // Insert values are the full column set, both key columns included, so inserting and
        // binding ContentValues produce the same columns.
        bindToContentValues(values, model);
    }

    /**
     * Fills the prepared INSERT from getInsertStatementQuery; start is the index just before the
     * first placeholder, and exactly five slots are consumed on every path.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, StatisticsBetween model, int start) {

        // Parameters are bound in the INSERT column order userId, game, wins, loses, draws; each
        // ++start moves to the next slot, so with start 0 they fill indexes 1 to 5.
        if (model.user != null) {
            if (UserIds.getId(model.user) != null) {
                // Binds the referenced user's id, not the User object; the row keeps only the
                // foreign key.
                statement.bindString(++start, UserIds.getId(model.user));
            } else {
                // A user without an id still takes its slot, as NULL, so the later columns keep
                // their positions.
                statement.bindNull(++start);
            }
        } else {
            statement.bindNull(++start);
        }

        // Example: user id "u1", game "chess", wins 3, loses 1, draws 0 with start 2 binds "u1" at
        // 3, "chess" at 4, and then 3, 1 and 0 at 5, 6 and 7.
        if (model.gameType != null) {
            statement.bindString(++start, model.gameType);
        } else {
            statement.bindNull(++start);
        }

        // The three counts are ints, so they are always bound, and a zero count is stored as 0
        // rather than NULL.
        statement.bindLong(++start, model.winCount);

        statement.bindLong(++start, model.loseCount);

        statement.bindLong(++start, model.drawCount);

    }

    /**
     * Fills the model from the current cursor row.
     */
    public final void loadFromCursor(Cursor cursor, StatisticsBetween model) {

        // Each column is looked up by name, so a cursor that lacks a column, or holds NULL in it,
        // leaves defaults instead of throwing.
        int index_userId = cursor.getColumnIndex("userId");

        // When userId is absent or NULL, the model's existing user is left as it was and is not
        // cleared, unlike gameType and the counts.
        if (index_userId != -1 && !cursor.isNull(index_userId)) {

            // Runs a separate query per row to load the referenced User by id, so loading many
            // rows costs one extra query each.
            model.user = new com.raizlabs.android.dbflow.sql.language.Select()
                    .from(User.class)
                    .where()
                    .and(ProfileProperties.id.is(cursor.getString(index_userId)))
                    .querySingle();
        }

        // Example: a row with game "chess" and NULL wins sets gameType to "chess" and winCount to
        // 0, whatever the model held before.
        int index_game = cursor.getColumnIndex("game");
        if (index_game != -1 && !cursor.isNull(index_game)) {
            model.gameType = cursor.getString(index_game);
        } else {
            model.gameType = null;
        }

        // The counts are read with getInt from the INTEGER columns that bindLong filled from ints,
        // so they fit back into int.
        int index_wins = cursor.getColumnIndex("wins");
        if (index_wins != -1 && !cursor.isNull(index_wins)) {
            model.winCount = cursor.getInt(index_wins);
        } else {
            model.winCount = 0;
        }

        int index_loses = cursor.getColumnIndex("loses");
        if (index_loses != -1 && !cursor.isNull(index_loses)) {
            model.loseCount = cursor.getInt(index_loses);
        } else {
            model.loseCount = 0;
        }

        int index_draws = cursor.getColumnIndex("draws");
        if (index_draws != -1 && !cursor.isNull(index_draws)) {
            model.drawCount = cursor.getInt(index_draws);
        } else {
            model.drawCount = 0;
        }
    }

    /**
     * Returns true if a row with the model's primary key exists in the database.
     */
    public final boolean existsInDatabase(StatisticsBetween model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // Counts the rows that match the primary-key clause; any count above zero means the row
        // exists.
        return new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count())
                .from(StatisticsBetween.class)
                .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    /**
     * Returns the model class.
     */
    @Override
    public final Class<StatisticsBetween> getModelClass() {
        return StatisticsBetween.class;
    }

    /**
     * Returns the primary conditional clause for this table.
     */
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(StatisticsBetween model) {


        // The key clause uses both key columns, userId and game; a null user matches on a null
        // userId.
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        // A user that is set but whose UserIds.getId is null also compares userId with null, the
        // same as having no user at all.
        if (model.user != null) {
            clause.and(StatisticsBetweenProperties.userId.is(UserIds.getId(model.user)));
        } else {
            clause.and(StatisticsBetweenProperties.userId.is((String) null));
        }

        // The game condition is always added, even for a null gameType, so the clause always holds
        // exactly two conditions.
        clause.and(StatisticsBetweenProperties.game.is(model.gameType));

        return clause;
    }

    /**
     * Returns the {@link String} representation of the table.
     */
    @Override
    public final String getTableName() {
        // The name is backquoted so that it is used verbatim in SQL; the creation and insert
        // statements spell the same table name.
        return "`statistics_between`";
    }

    /**
     * Returns the statement that creates the table.
     */
    @Override
    public final String getCreationQuery() {
        // The foreign key uses NO ACTION, so changes to a User are not cascaded into this table.
        return "CREATE TABLE IF NOT EXISTS `statistics_between`(`userId` TEXT,`game` TEXT,`wins` INTEGER,`loses` INTEGER,`draws` INTEGER, PRIMARY KEY(`userId`,`game`), FOREIGN KEY(`userId`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * Returns the INSERT INTO statement.
     */
    @Override
    public final String getInsertStatementQuery() {
        // The placeholder order here must match the bind order in bindToInsertStatement.
        return "INSERT INTO `statistics_between`(`userId`,`game`,`wins`,`loses`,`draws`) VALUES (?,?,?,?,?)";
    }

    /**
     * Creates an empty model.
     */
    public final StatisticsBetween newModel() {
        // Serves newInstance, so the untyped creation path always returns this model type with its
        // default field values.
        return new StatisticsBetween();
    }

    /**
     * The dbFlowDatabase argument is not used; only the definition is passed to the superclass.
     */
    public StatisticsBetweenDbAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder dbFlowDatabase, com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
