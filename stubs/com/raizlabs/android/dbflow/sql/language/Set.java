package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

/**
 * DBFlow replacement: the SET part of an UPDATE.
 */
public class Set<T> extends BaseModelQueriable<T> {

    private final SQLCondition[] conditions;

    Set(Update<T> update, SQLCondition... conditions) {
        super(update.table);
        this.conditions = conditions;
    }

    public Where<T> where(SQLCondition... conditions) {
        return new Where<>(this).andAll(conditions);
    }

    @Override
    boolean isSelect() {
        return false;
    }

    @Override
    void appendQuery(StringBuilder query, List<Object> args) {
        query.append("UPDATE ").append(FlowManager.getTableName(table)).append(" SET ");
        for (int i = 0; i < conditions.length; i++) {
            query.append(i > 0 ? "," : "");
            conditions[i].appendConditionToQuery(query, args);
        }
    }
}
