package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * DBFlow replacement: the FROM part of a SELECT (or the table of a DELETE) with its joins.
 */
public class From<T> extends BaseModelQueriable<T> {

    private final Select select;
    private final List<Join<?, T>> joins = new ArrayList<>();

    From(Select select, Class<T> table) {
        super(table);
        this.select = select;
    }

    public <J> Join<J, T> join(Class<J> joinTable, Join.JoinType joinType) {
        Join<J, T> join = new Join<>(this, joinTable, joinType);
        joins.add(join);
        return join;
    }

    public <J> Join<J, T> innerJoin(Class<J> joinTable) {
        return join(joinTable, Join.JoinType.INNER);
    }

    public Where<T> where(SQLCondition... conditions) {
        return new Where<>(this).andAll(conditions);
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return where().orderBy(property, ascending);
    }

    public Where<T> orderBy(NameAlias nameAlias, boolean ascending) {
        return where().orderBy(nameAlias, ascending);
    }

    public Where<T> limit(int count) {
        return where().limit(count);
    }

    @Override
    boolean isSelect() {
        return select != null;
    }

    @Override
    boolean selectsAll() {
        return select != null && select.properties.length == 0;
    }

    @Override
    void appendQuery(StringBuilder query, List<Object> args) {
        query.append(select != null ? select.getQuery() : "DELETE");
        query.append(" FROM ").append(FlowManager.getTableName(table));
        for (Join<?, T> join : joins) {
            join.appendQuery(query, args);
        }
    }
}
