package com.raizlabs.android.dbflow.sql.language.property;

/**
 * DBFlow replacement: anything that can stand as a column in a query.
 */
public interface IProperty<P extends IProperty> {

    String getQuery();
}
