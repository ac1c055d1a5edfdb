package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * DBFlow replacement: one database (name, version, tables, migrations) on a SQLiteOpenHelper.
 * On create every table is created and every migration up to the version runs (as DBFlow does);
 * on upgrade missing tables are created and the migrations above the old version run in order.
 */
public abstract class DatabaseDefinition {

    final Map<Class<?>, ModelAdapter> modelAdapters = new LinkedHashMap<>();
    final Map<String, Class<?>> modelTableNames = new LinkedHashMap<>();
    final TreeMap<Integer, List<Migration>> migrations = new TreeMap<>();
    private Helper helper;
    private AndroidDatabase database;

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    protected void addModelAdapter(ModelAdapter modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
        modelTableNames.put(modelAdapter.getTableName(), modelAdapter.getModelClass());
    }

    protected void addMigration(int version, Migration migration) {
        List<Migration> list = migrations.get(version);
        if (list == null) {
            list = new ArrayList<>();
            migrations.put(version, list);
        }
        list.add(migration);
    }

    public List<ModelAdapter> getModelAdapters() {
        return new ArrayList<>(modelAdapters.values());
    }

    public ModelAdapter getModelAdapterForTable(Class<?> table) {
        return modelAdapters.get(table);
    }

    public Class<?> getModelClassForName(String tableName) {
        return modelTableNames.get(tableName);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            if (helper == null) {
                helper = new Helper(FlowManager.getContext(), this);
            }
            database = new AndroidDatabase(helper.getWritableDatabase());
        }
        return database;
    }

    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper wrapper = getWritableDatabase();
        wrapper.beginTransaction();
        try {
            transaction.execute(wrapper);
            wrapper.setTransactionSuccessful();
        } finally {
            wrapper.endTransaction();
        }
    }

    public synchronized void close() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        database = null;
    }

    /**
     * Deletes the database file and opens a new, empty one.
     */
    public void reset(Context context) {
        close();
        context.deleteDatabase(getDatabaseName() + ".db");
        getWritableDatabase();
    }

    void onCreate(DatabaseWrapper db) {
        for (ModelAdapter adapter : modelAdapters.values()) {
            db.execSQL(adapter.getCreationQuery());
        }
        runMigrations(db, -1, getDatabaseVersion());
    }

    void onUpgrade(DatabaseWrapper db, int oldVersion, int newVersion) {
        for (ModelAdapter adapter : modelAdapters.values()) {
            db.execSQL(adapter.getCreationQuery());
        }
        runMigrations(db, oldVersion, newVersion);
    }

    private void runMigrations(DatabaseWrapper db, int oldVersion, int newVersion) {
        // Only registered Migration objects run; DBFlow also runs the .sql migration scripts it
        // finds in the app's assets.
        for (List<Migration> list : migrations.subMap(oldVersion, false, newVersion, true).values()) {
            for (Migration migration : list) {
                migration.onPreMigrate();
                migration.migrate(db);
                migration.onPostMigrate();
            }
        }
    }

    private static final class Helper extends SQLiteOpenHelper {
        private final DatabaseDefinition definition;

        Helper(Context context, DatabaseDefinition definition) {
            super(context, definition.getDatabaseName() + ".db", null, definition.getDatabaseVersion());
            this.definition = definition;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            definition.onCreate(new AndroidDatabase(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            definition.onUpgrade(new AndroidDatabase(db), oldVersion, newVersion);
        }
    }
}
