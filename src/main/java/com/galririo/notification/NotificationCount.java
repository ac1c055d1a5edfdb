/*
 * Per-type notification counters kept in the notification_count table. countAll and
 * countByType(String) read the sum of the count column through a SUM select, returned as a single
 * long. The wrapper overloads run inside a caller's transaction. clearCounts zeroes every row at
 * once, as the mark-read job does.
 */
package com.galririo.notification;

import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.PropertyFactory;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class NotificationCount extends BaseModel {

    public static final String TABLE_NAME = "notification_count";

    String type;
    long count;

    public NotificationCount() {

    }

    public NotificationCount(String type, long count) {
        this.type = type;
        this.count = count;
    }

    /**
     * Sums the count of every row, so several types add up into one total.
     */
    public static long countAll() {
        return SQLite.select(Method.sum(NotificationCountProperties.count))
                .from(NotificationCount.class)
                .count();
    }

    public static long countAll(DatabaseWrapper wrapper) {
        return SQLite.select(Method.sum(NotificationCountProperties.count))
                .from(NotificationCount.class)
                .count(wrapper);
    }

    /**
     * Since type is the primary key, the sum covers at most one row.
     */
    public static long countByType(String type) {
        return SQLite.select(Method.sum(NotificationCountProperties.count))
                .from(NotificationCount.class)
                .where(NotificationCountProperties.type.eq(type))
                .count();
    }

    // Raises the stored count of the given type by one
    public static long countByType(DatabaseWrapper wrapper, String type) {
        return SQLite.update(NotificationCount.class)
                .set(NotificationCountProperties.count.eq(NotificationCountProperties.count.plus(PropertyFactory.from(1L))))
                .where(NotificationCountProperties.type.eq(type))
                .count(wrapper);
    }

    /**
     * Has no where clause, so rows of every type are set to zero; the rows themselves stay in the
     * table.
     */
    public static void clearCounts(DatabaseWrapper wrapper) {
        SQLite.update(NotificationCount.class)
                .set(NotificationCountProperties.count.eq(0))
                .execute(wrapper);
    }

}
