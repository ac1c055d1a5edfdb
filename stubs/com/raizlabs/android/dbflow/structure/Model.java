package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * DBFlow replacement: a row object that can store itself.
 */
public interface Model {

    void save();

    void save(DatabaseWrapper databaseWrapper);

    void delete();

    void delete(DatabaseWrapper databaseWrapper);

    void update();

    void update(DatabaseWrapper databaseWrapper);

    void insert();

    void insert(DatabaseWrapper databaseWrapper);

    boolean exists();

    boolean exists(DatabaseWrapper databaseWrapper);
}
