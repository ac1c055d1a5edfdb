package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * DBFlow replacement: the registry that the generated GeneratedDatabaseHolder fills with the
 * databases and type converters of the app.
 */
public abstract class DatabaseHolder {

    protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();
    final Set<DatabaseDefinition> databaseDefinitions = new LinkedHashSet<>();

    public TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }

    protected void putDatabaseForTable(DatabaseDefinition databaseDefinition) {
        databaseDefinitions.add(databaseDefinition);
    }
}
