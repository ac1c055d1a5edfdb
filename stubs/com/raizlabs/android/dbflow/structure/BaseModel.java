package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * DBFlow replacement: a Model that stores itself through its class's ModelAdapter.
 */
public class BaseModel implements Model {

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return FlowManager.getModelAdapter(getClass());
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(getClass()).getWritableDatabase();
    }

    @Override
    public void save() {
        save(database());
    }

    @Override
    public void save(DatabaseWrapper databaseWrapper) {
        adapter().save(this, databaseWrapper);
    }

    @Override
    public void delete() {
        delete(database());
    }

    @Override
    public void delete(DatabaseWrapper databaseWrapper) {
        adapter().delete(this, databaseWrapper);
    }

    @Override
    public void update() {
        update(database());
    }

    @Override
    public void update(DatabaseWrapper databaseWrapper) {
        adapter().update(this, databaseWrapper);
    }

    @Override
    public void insert() {
        insert(database());
    }

    @Override
    public void insert(DatabaseWrapper databaseWrapper) {
        adapter().insert(this, databaseWrapper);
    }

    @Override
    public boolean exists() {
        return exists(database());
    }

    @Override
    public boolean exists(DatabaseWrapper databaseWrapper) {
        return adapter().exists(this, databaseWrapper);
    }
}
