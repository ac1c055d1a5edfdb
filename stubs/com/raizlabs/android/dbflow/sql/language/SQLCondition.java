package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * DBFlow replacement: a piece of a WHERE, ON or SET clause. Values go into args as parameters.
 */
public interface SQLCondition {

    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
