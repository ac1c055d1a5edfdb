package com.raizlabs.android.dbflow.sql.migration;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * DBFlow replacement: adds columns to a table (those it does not have yet), declared in
 * onPreMigrate with addColumn.
 */
public class AlterTableMigration<T> extends BaseMigration {

    private final Class<T> table;
    private final List<String> columnNames = new ArrayList<>();
    private final List<SQLiteType> columnTypes = new ArrayList<>();

    public AlterTableMigration(Class<T> table) {
        this.table = table;
    }

    /**
     * Only plain columns can be added; DBFlow's migration also has renameFrom and
     * addForeignKeyColumn, which this one lacks.
     */
    public AlterTableMigration<T> addColumn(SQLiteType sqLiteType, String columnName) {
        columnTypes.add(sqLiteType);
        columnNames.add(columnName);
        return this;
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        String tableName = FlowManager.getTableName(table);
        Cursor cursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
        try {
            for (int i = 0; i < columnNames.size(); i++) {
                if (cursor.getColumnIndex(columnNames.get(i)) == -1) {
                    database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN `" + columnNames.get(i)
                            + "` " + columnTypes.get(i).name());
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onPostMigrate() {
        columnNames.clear();
        columnTypes.clear();
    }
}
