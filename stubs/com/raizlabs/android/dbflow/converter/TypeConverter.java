package com.raizlabs.android.dbflow.converter;

/**
 * DBFlow replacement: converts a model field type to the value stored in its column and back.
 */
public abstract class TypeConverter<DataClass, ModelClass> {

    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}
