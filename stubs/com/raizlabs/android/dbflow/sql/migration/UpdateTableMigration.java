package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Set;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * DBFlow replacement: an UPDATE of a table's rows (set ... where ...) run as a migration.
 */
public class UpdateTableMigration<T> extends BaseMigration {

    private final Class<T> table;
    private final List<SQLCondition> set = new ArrayList<>();
    private final ConditionGroup where = ConditionGroup.clause();

    public UpdateTableMigration(Class<T> table) {
        this.table = table;
    }

    public UpdateTableMigration<T> set(SQLCondition... conditions) {
        for (SQLCondition condition : conditions) {
            set.add(condition);
        }
        return this;
    }

    public UpdateTableMigration<T> where(SQLCondition... conditions) {
        where.andAll(conditions);
        return this;
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        Set<T> update = SQLite.update(table).set(set.toArray(new SQLCondition[0]));
        (where.size() > 0 ? update.where(where) : update).execute(database);
    }
}
