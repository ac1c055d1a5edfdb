package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * DBFlow replacement: the entry point. init loads the app's generated
 * com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder and answers look-ups of databases,
 * tables, adapters and type converters.
 */
public final class FlowManager {

    private static final String HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static FlowConfig config;
    private static DatabaseHolder holder;
    private static final Map<Class<?>, DatabaseDefinition> databaseByClass = new HashMap<>();
    private static final Map<String, DatabaseDefinition> databaseByName = new HashMap<>();
    private static final Map<Class<?>, DatabaseDefinition> databaseByTable = new HashMap<>();

    private FlowManager() {
    }

    /**
     * Both this stub and DBFlow load the generated holder once. DBFlow opens databases at init
     * only when its FlowConfig asks for it, but this stub opens every database on every init call.
     */
    public static synchronized void init(FlowConfig flowConfig) {
        config = flowConfig;
        if (holder == null) {
            try {
                holder = (DatabaseHolder) Class.forName(HOLDER).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load " + HOLDER, e);
            }
            for (DatabaseDefinition definition : holder.databaseDefinitions) {
                databaseByClass.put(definition.getAssociatedDatabaseClassFile(), definition);
                databaseByName.put(definition.getDatabaseName(), definition);
                for (Class<?> table : definition.modelAdapters.keySet()) {
                    databaseByTable.put(table, definition);
                }
            }
        }
        // Opens every database now, so that creation and migrations run at start.
        for (DatabaseDefinition definition : databaseByName.values()) {
            definition.getWritableDatabase();
        }
    }

    public static Context getContext() {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return config.getContext();
    }

    /**
     * Closes every database; init opens them again.
     */
    public static synchronized void destroy() {
        for (DatabaseDefinition definition : databaseByName.values()) {
            definition.close();
        }
        config = null;
    }

    /**
     * An unknown database class raises IllegalArgumentException in this stub, where DBFlow's
     * FlowManager throws its InvalidDBConfiguration. The same holds for the name and table
     * look-ups below.
     */
    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = databaseByClass.get(databaseClass);
        if (definition == null) {
            throw new IllegalArgumentException("No database for " + databaseClass);
        }
        return definition;
    }

    public static DatabaseDefinition getDatabase(String databaseName) {
        DatabaseDefinition definition = databaseByName.get(databaseName);
        if (definition == null) {
            throw new IllegalArgumentException("No database named " + databaseName);
        }
        return definition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = databaseByTable.get(table);
        if (definition == null) {
            throw new IllegalArgumentException("No table registered for " + table);
        }
        return definition;
    }

    public static Class<?> getTableClassForName(String databaseName, String tableName) {
        DatabaseDefinition definition = getDatabase(databaseName);
        Class<?> table = definition.getModelClassForName(tableName);
        if (table == null) {
            table = definition.getModelClassForName("`" + tableName + "`");
        }
        if (table == null) {
            throw new IllegalArgumentException("No table " + tableName + " in " + databaseName);
        }
        return table;
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    public static ModelAdapter getModelAdapter(Class<?> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return holder.getTypeConverterForClass(clazz);
    }
}
