package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

/**
 * DBFlow replacement: a JOIN of another table onto a FROM.
 */
public class Join<J, T> {

    public enum JoinType {
        LEFT_OUTER, INNER, CROSS, NATURAL
    }

    private final From<T> from;
    private final Class<J> table;
    private final JoinType type;
    private final ConditionGroup on = ConditionGroup.clause();

    Join(From<T> from, Class<J> table, JoinType type) {
        this.from = from;
        this.table = table;
        this.type = type;
    }

    public From<T> on(SQLCondition... conditions) {
        on.andAll(conditions);
        return from;
    }

    void appendQuery(StringBuilder query, List<Object> args) {
        query.append(' ').append(type.name().replace('_', ' ')).append(" JOIN ")
                .append(FlowManager.getTableName(table));
        if (on.size() > 0) {
            query.append(" ON ");
            on.appendConditionToQuery(query, args);
        }
    }
}
