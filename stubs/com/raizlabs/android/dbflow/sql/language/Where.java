package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * DBFlow replacement: the WHERE, GROUP BY, ORDER BY, LIMIT and OFFSET of a statement.
 */
public class Where<T> extends BaseModelQueriable<T> {

    private final BaseModelQueriable<T> base;
    private final ConditionGroup conditions = ConditionGroup.clause();
    private final List<String> groupBy = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();
    private int limit = -1;
    private int offset = -1;

    Where(BaseModelQueriable<T> base) {
        super(base.table);
        this.base = base;
    }

    public Where<T> and(SQLCondition condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> or(SQLCondition condition) {
        conditions.or(condition);
        return this;
    }

    public Where<T> andAll(SQLCondition... conditions) {
        this.conditions.andAll(conditions);
        return this;
    }

    public Where<T> groupBy(IProperty... properties) {
        for (IProperty property : properties) {
            groupBy.add(property.getQuery());
        }
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> orderBy(NameAlias nameAlias, boolean ascending) {
        orderBy.add(nameAlias.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    public Where<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    @Override
    boolean isSelect() {
        return base.isSelect();
    }

    @Override
    boolean selectsAll() {
        return base.selectsAll();
    }

    @Override
    void appendQuery(StringBuilder query, List<Object> args) {
        base.appendQuery(query, args);
        if (conditions.size() > 0) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query, args);
        }
        if (!groupBy.isEmpty()) {
            query.append(" GROUP BY ").append(String.join(",", groupBy));
        }
        if (!orderBy.isEmpty()) {
            query.append(" ORDER BY ").append(String.join(",", orderBy));
        }
        // With only an offset set, this writes LIMIT -1, which SQLite reads as no limit; DBFlow's
        // Where writes the OFFSET with no LIMIT.
        if (limit >= 0 || offset >= 0) {
            query.append(" LIMIT ").append(limit);
        }
        if (offset >= 0) {
            query.append(" OFFSET ").append(offset);
        }
    }
}
