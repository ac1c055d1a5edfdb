package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * DBFlow replacement: what a table's generated adapter implements (columns, binding, loading,
 * primary key) and the save, insert, update and delete built on it.
 */
public abstract class ModelAdapter<TModel extends Model> {

    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<TModel> getModelClass();

    public abstract String getTableName();

    /**
     * The values an update writes; by default the same as an insert's.
     */
    public void bindToContentValues(ContentValues contentValues, TModel model) {
        bindToInsertValues(contentValues, model);
    }

    public abstract void bindToInsertValues(ContentValues contentValues, TModel model);

    public abstract void bindToStatement(DatabaseStatement statement, TModel model, int start);

    public abstract String getInsertStatementQuery();

    public abstract String getCreationQuery();

    public abstract void loadFromCursor(Cursor cursor, TModel model);

    public abstract boolean exists(TModel model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(TModel model);

    public abstract TModel newInstance();

    public ConflictAction getInsertOnConflictAction() {
        return ConflictAction.ABORT;
    }

    public ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.ABORT;
    }

    /**
     * Gives a model with an autoincrement key the row id its insert got.
     */
    public void updateAutoIncrement(TModel model, Number id) {
    }

    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    public void save(TModel model, DatabaseWrapper wrapper) {
        // When the update then changes no row, nothing is inserted; DBFlow's saver falls back to
        // an insert in that case.
        if (exists(model, wrapper)) {
            update(model, wrapper);
        } else {
            insert(model, wrapper);
        }
    }

    public long insert(TModel model, DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(getInsertStatementQuery());
        try {
            bindToStatement(statement, model, 0);
            long id = statement.executeInsert();
            // Called even when executeInsert returns -1 for a failed insert; DBFlow sets the id
            // only when it is above -1.
            updateAutoIncrement(model, id);
            return id;
        } finally {
            statement.close();
        }
    }

    public void update(TModel model, DatabaseWrapper wrapper) {
        ContentValues contentValues = new ContentValues();
        bindToContentValues(contentValues, model);
        List<Object> args = new ArrayList<>();
        String where = primaryClause(model, args);
        String[] whereArgs = new String[args.size()];
        for (int i = 0; i < whereArgs.length; i++) {
            whereArgs[i] = args.get(i) == null ? null : String.valueOf(args.get(i));
        }
        wrapper.updateWithOnConflict(getTableName(), contentValues, where, whereArgs,
                ConflictAction.getSQLiteDatabaseAlgorithmInt(getUpdateOnConflictAction()));
    }

    /**
     * Unlike DBFlow's, this delete does not reset an autoincrement id to 0 afterwards.
     */
    public void delete(TModel model, DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String where = primaryClause(model, args);
        DatabaseStatement statement = wrapper.compileStatement("DELETE FROM " + getTableName() + " WHERE " + where);
        try {
            for (int i = 0; i < args.size(); i++) {
                Object value = args.get(i);
                if (value == null) {
                    statement.bindNull(i + 1);
                } else if (value instanceof Number) {
                    statement.bindLong(i + 1, ((Number) value).longValue());
                } else {
                    statement.bindString(i + 1, String.valueOf(value));
                }
            }
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private String primaryClause(TModel model, List<Object> args) {
        StringBuilder where = new StringBuilder();
        getPrimaryConditionClause(model).appendConditionToQuery(where, args);
        return where.toString();
    }
}
