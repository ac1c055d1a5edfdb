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
public final  class StatisticsAdapter2 extends com.raizlabs.android.dbflow.g.h {
    /*
     * Untyped overrides that delegate to the typed methods below.
     */
    @Override
    public com.raizlabs.android.dbflow.f.a.g_2 a(com.raizlabs.android.dbflow.g.g_2 model) {
        return getPrimaryConditionClause((Statistics) model);
    }

    @Override
    public void a(ContentValues values, com.raizlabs.android.dbflow.g.g_2 model) {
        bindToInsertValues(values, (Statistics) model);
    }

    @Override
    public void a(Cursor cursor, com.raizlabs.android.dbflow.g.g_2 model) {
        loadFromCursor(cursor, (Statistics) model);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.g.b.f_2 statement, com.raizlabs.android.dbflow.g.g_2 model, int start) {
        bindToInsertStatement(statement, (Statistics) model, start);
    }

    @Override
    public boolean a(com.raizlabs.android.dbflow.g.g_2 model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        return existsInDatabase((Statistics) model, wrapper);
    }

    @Override
    public com.raizlabs.android.dbflow.g.g_2 f() {
        return newModel();
    }

    /*
     * Binds the model's columns to the given ContentValues.
     */
    public final void bindToContentValues(ContentValues values, Statistics model) {

        if (model.user != null) {
            if (UserIds.getId(model.user) != null) {
                values.put(StatisticsProperties.userId.g(), UserIds.getId(model.user));
            } else {
                values.putNull(StatisticsProperties.userId.g());
            }
        } else {
            // Same column as StatisticsProperties.userId, written literally; a missing user or a
            // missing id stores NULL.
            values.putNull("`userId`");
        }

        if (model.gameType != null) {
            values.put(StatisticsProperties.game.g(), model.gameType);
        } else {
            values.putNull(StatisticsProperties.game.g());
        }

        values.put(StatisticsProperties.wins.g(), model.winCount);

        values.put(StatisticsProperties.loses.g(), model.loseCount);

        values.put(StatisticsProperties.draws.g(), model.drawCount);

    }

    /*
     * Binds the values used for an insert to the given ContentValues.
     */
    public final void bindToInsertValues(ContentValues values, Statistics model) {

        bindToContentValues(values, model);
    }

    public final void bindToInsertStatement(com.raizlabs.android.dbflow.g.b.f_2 statement, Statistics model, int start) {

        // Binds parameters in INSERT column order; with start 0 they fill indexes 1 to 5 as
        // userId, game, wins, loses, draws.
        if (model.user != null) {
            if (UserIds.getId(model.user) != null) {
                statement.a(++start, UserIds.getId(model.user));
            } else {
                statement.a(++start);
            }
        } else {
            statement.a(++start);
        }

        if (model.gameType != null) {
            statement.a(++start, model.gameType);
        } else {
            statement.a(++start);
        }

        // The int counts are always bound, so 0 is stored rather than NULL.
        statement.a(++start, model.winCount);

        statement.a(++start, model.loseCount);

        statement.a(++start, model.drawCount);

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
            model.user = new com.raizlabs.android.dbflow.f.a.r()
                    .a(User.class)
                    .i()
                    .a(ProfileProperties.id.b(cursor.getString(index_userId)))
                    .c();
        }

        int index_game = cursor.getColumnIndex("game");
        if (index_game != -1 && !cursor.isNull(index_game)) {
            model.gameType = cursor.getString(index_game);
        } else {
            model.gameType = null;
        }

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
    public final boolean existsInDatabase(Statistics model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        // A row exists when at least one row matches both key columns.
        return new com.raizlabs.android.dbflow.f.a.r(com.raizlabs.android.dbflow.f.a.m.a())
                .a(Statistics.class)
                .a(getPrimaryConditionClause(model))
                .c(wrapper) > 0;
    }

    /**
     * Returns the {@link String} representation of the table.
     */
    @Override
    public final String b() {
        return "`statistics`";
    }

    /**
     * Returns the model class.
     */
    @Override
    public final Class<Statistics> a() {
        return Statistics.class;
    }

    /**
     * Returns the primary conditional clause for this table.
     */
    public final com.raizlabs.android.dbflow.f.a.g_2 getPrimaryConditionClause(Statistics model) {


        // Builds the key clause from both userId and game; a null user matches a null userId.
        com.raizlabs.android.dbflow.f.a.g_2 clause = com.raizlabs.android.dbflow.f.a.g_2.i();
        if (model.user != null) {
            clause.b(StatisticsProperties.userId.b(UserIds.getId(model.user)));
        } else {
            clause.b(StatisticsProperties.userId.b((String) null));
        }

        clause.b(StatisticsProperties.game.b(model.gameType));

        return clause;
    }

    /**
     * Returns the statement that creates the table.
     */
    @Override
    public final String d() {
        // NO ACTION means that updating or deleting a User does not touch these rows.
        return "CREATE TABLE IF NOT EXISTS `statistics`(`userId` TEXT,`game` TEXT,`wins` INTEGER,`loses` INTEGER,`draws` INTEGER, PRIMARY KEY(`userId`,`game`), FOREIGN KEY(`userId`) REFERENCES " + FlowManager.a(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * Returns the INSERT INTO statement.
     */
    @Override
    public final String c() {
        // The order of the placeholders must match bindToInsertStatement.
        return "INSERT INTO `statistics`(`userId`,`game`,`wins`,`loses`,`draws`) VALUES (?,?,?,?,?)";
    }

    /**
     * Creates an empty model.
     */
    public final Statistics newModel() {
        return new Statistics();
    }


    /**
     * dbFlowDatabase is not used.
     */
    public StatisticsAdapter2(com.raizlabs.android.dbflow.config.c_2 dbFlowDatabase, com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
    }
}
