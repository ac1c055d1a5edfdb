/*
 * Reads and writes Statistics objects for one SQLite table through DBFlow's ModelAdapter, with the
 * same flow as the StatisticsBetween adapter. Saving binds the user id, game type and three counts
 * either into ContentValues or, in INSERT column order, into a prepared statement. Loading reads
 * each column by name and fetches the referenced User with its own query. Both existence checks
 * and key matching use the clause on userId and game, and every untyped override casts to
 * Statistics before forwarding.
 */
package com.galririo.statistics;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Maps Statistics rows to the `statistics` table, which has the same layout as
 * `statistics_between`; the primary key is (userId, game), and userId references the User table's
 * id.
 */
public final  class StatisticsDbAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {
    /*
     * Untyped overrides that delegate to the typed methods below.
     */
    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
        // Each cast assumes the Model passed in is a Statistics; any other class throws
        // ClassCastException.
        return getPrimaryConditionClause((Statistics) model);
    }

    @Override
    public void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.structure.Model model) {
        bindToInsertValues(values, (Statistics) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
        loadFromCursor(cursor, (Statistics) model);
    }

    @Override
    public void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model model, int start) {
        // Any statement bound here must follow the INSERT's five-placeholder layout, because the
        // insert binder is reused.
        bindToInsertStatement(statement, (Statistics) model, start);
    }

    @Override
    public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // Answered by counting rows that match the key clause, not by loading them.
        return existsInDatabase((Statistics) model, wrapper);
    }

    @Override
    public com.raizlabs.android.dbflow.structure.Model newInstance() {
        // Untyped creation ends in newModel, so it returns a new, empty Statistics.
        return newModel();
    }

    /*
     * Binds the model's columns to the given ContentValues.
     */
    public final void bindToContentValues(ContentValues values, Statistics model) {

        // The user id is written only when both the user and its UserIds id are present; a user
        // without an id stores NULL.
        if (model.user != null) {
            if (UserIds.getId(model.user) != null) {
                values.put(StatisticsProperties.userId.getCursorKey(), UserIds.getId(model.user));
            } else {
                values.putNull(StatisticsProperties.userId.getCursorKey());
            }
        } else {
            // Same column as StatisticsProperties.userId, written literally; a missing user or a
            // missing id stores NULL.
            values.putNull("`userId`");
        }

        // The game type is part of the key, so a null one stores a NULL key half.
        if (model.gameType != null) {
            values.put(StatisticsProperties.game.getCursorKey(), model.gameType);
        } else {
            values.putNull(StatisticsProperties.game.getCursorKey());
        }

        // The counts are ints and always written, so a count of zero stays 0 and never becomes
        // NULL.
        values.put(StatisticsProperties.wins.getCursorKey(), model.winCount);

        values.put(StatisticsProperties.loses.getCursorKey(), model.loseCount);

        values.put(StatisticsProperties.draws.getCursorKey(), model.drawCount);

    }

    /*
     * Binds the values used for an insert to the given ContentValues.
     */
    public final void bindToInsertValues(ContentValues values, Statistics model) {

        // Insert values are simply the complete column set that bindToContentValues writes.
        bindToContentValues(values, model);
    }

    /**
     * Must stay in step with getInsertStatementQuery; start is the slot before the first
     * placeholder, and five slots are used on every path.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Statistics model, int start) {

        // Binds parameters in INSERT column order; with start 0 they fill indexes 1 to 5 as
        // userId, game, wins, loses, draws.
        if (model.user != null) {
            if (UserIds.getId(model.user) != null) {
                statement.bindString(++start, UserIds.getId(model.user));
            } else {
                statement.bindNull(++start);
            }
        } else {
            // A missing user still uses up its slot, as NULL, so game and the counts land in their
            // own places.
            statement.bindNull(++start);
        }

        // Example: user id "u7", game "go", wins 0, loses 2, draws 1 with start 0 binds "u7",
        // "go", 0, 2 and 1 at indexes 1 to 5.
        if (model.gameType != null) {
            statement.bindString(++start, model.gameType);
        } else {
            statement.bindNull(++start);
        }

        // The int counts are always bound, so 0 is stored rather than NULL.
        statement.bindLong(++start, model.winCount);

        statement.bindLong(++start, model.loseCount);

        statement.bindLong(++start, model.drawCount);

    }

    /**
     * Fills the model from the current cursor row.
     */
    public final void loadFromCursor(Cursor cursor, Statistics model) {

        // Columns are found by name, so a column that is missing or NULL falls back to defaults.
        int index_userId = cursor.getColumnIndex("userId");

        // The user is set only when userId is present; otherwise any earlier value of model.user
        // stays.
        if (index_userId != -1 && !cursor.isNull(index_userId)) {

            // Loads the referenced User with one extra query per row.
            model.user = new com.raizlabs.android.dbflow.sql.language.Select()
                    .from(User.class)
                    .where()
                    .and(ProfileProperties.id.is(cursor.getString(index_userId)))
                    .querySingle();
        }

        // Unlike the user, gameType and the counts are always overwritten, so a reused model never
        // keeps stale values in them.
        int index_game = cursor.getColumnIndex("game");
        if (index_game != -1 && !cursor.isNull(index_game)) {
            model.gameType = cursor.getString(index_game);
        } else {
            model.gameType = null;
        }

        // Example: a row with wins 4 and a NULL loses column sets winCount to 4 and loseCount to
        // 0.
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

        // getInt reads back the INTEGER values that bindLong stored from ints.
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
    public final boolean existsInDatabase(Statistics model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // A row exists when at least one row matches both key columns.
        return new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count())
                .from(Statistics.class)
                .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    /**
     * Returns the {@link String} representation of the table.
     */
    @Override
    public final String getTableName() {
        // Backquoted so that SQL uses the name as written; the creation and insert statements use
        // the same name.
        return "`statistics`";
    }

    /**
     * Returns the model class.
     */
    @Override
    public final Class<Statistics> getModelClass() {
        return Statistics.class;
    }

    /**
     * Returns the primary conditional clause for this table.
     */
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(Statistics model) {


        // Builds the key clause from both userId and game; a null user matches a null userId.
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        // A user with a null UserIds id produces the same null comparison as no user at all.
        if (model.user != null) {
            clause.and(StatisticsProperties.userId.is(UserIds.getId(model.user)));
        } else {
            clause.and(StatisticsProperties.userId.is((String) null));
        }

        // The game condition is added even when gameType is null, so the clause always has two
        // conditions.
        clause.and(StatisticsProperties.game.is(model.gameType));

        return clause;
    }

    /**
     * Returns the statement that creates the table.
     */
    @Override
    public final String getCreationQuery() {
        // NO ACTION means that updating or deleting a User does not touch these rows.
        return "CREATE TABLE IF NOT EXISTS `statistics`(`userId` TEXT,`game` TEXT,`wins` INTEGER,`loses` INTEGER,`draws` INTEGER, PRIMARY KEY(`userId`,`game`), FOREIGN KEY(`userId`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * Returns the INSERT INTO statement.
     */
    @Override
    public final String getInsertStatementQuery() {
        // The order of the placeholders must match bindToInsertStatement.
        return "INSERT INTO `statistics`(`userId`,`game`,`wins`,`loses`,`draws`) VALUES (?,?,?,?,?)";
    }

    /**
     * Creates an empty model.
     */
    public final Statistics newModel() {
        // Used by newInstance as the only way the untyped path creates models.
        return new Statistics();
    }


    /**
     * dbFlowDatabase is not used.
     */
    public StatisticsDbAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder dbFlowDatabase, com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
