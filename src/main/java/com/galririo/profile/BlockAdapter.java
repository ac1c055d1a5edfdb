/*
 * DBFlow model adapter that converts Block objects to and from SQLite rows. It supplies the quoted
 * table name and the creation and insert SQL, and binds the single userId value into content
 * values or statements. It also reads userId back from cursors and builds the primary key
 * condition that exists uses to look for a stored row.
 */
package com.galririo.profile;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Maps Block to the block table, whose only column userId is its primary key.
 */
public final class BlockAdapter extends ModelAdapter<Block> {

    public BlockAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Block> getModelClass() {
        return Block.class;
    }

    @Override
    public final String getTableName() {
        return "`block`";
    }

    @Override
    public final void bindToContentValues(ContentValues values, Block model) {
        // A null userId is written as an explicit NULL instead of being left out, so the column is
        // always present in the values.
        if (model.userId != null) {
            values.put(BlockProperties.userId.getCursorKey(), model.userId);
        } else {
            values.putNull(BlockProperties.userId.getCursorKey());
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Block model) {
        // Inserts bind the same single column as updates.
        bindToContentValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Block model, int start) {
        // Statement arguments are 1-based and userId is the only column, so with start 0 it binds
        // to argument 1, matching the one placeholder of the insert query.
        if (model.userId != null) {
            statement.bindString(start + 1, model.userId);
        } else {
            statement.bindNull(start + 1);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `block`(`userId`) VALUES (?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes creation repeatable; the primary key makes a second plain insert of
        // the same userId fail its constraint.
        return "CREATE TABLE IF NOT EXISTS `block`(`userId` TEXT, PRIMARY KEY(`userId`));";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Block model) {
        int index_userId = cursor.getColumnIndex("userId");
        // A missing column (index -1) and a NULL cell both leave userId null instead of throwing.
        model.userId = index_userId != -1 && !cursor.isNull(index_userId) ? cursor.getString(index_userId) : null;
    }

    @Override
    public final boolean exists(Block model, DatabaseWrapper wrapper) {
        // Counts the rows that match the primary key clause; any count above zero means the block
        // is stored.
        return new Select(Method.count()).from(Block.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Block model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(BlockProperties.userId.eq(model.userId));
        return clause;
    }

    @Override
    public final Block newInstance() {
        return new Block();
    }
}
