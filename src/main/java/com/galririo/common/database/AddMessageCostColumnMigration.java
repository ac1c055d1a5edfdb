package com.galririo.common.database;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.c_2;

/**
 * Schema migration adding an INTEGER "messageCost" column to the User table.
 */
public class AddMessageCostColumnMigration extends a_2<User> {

    public AddMessageCostColumnMigration(Class<User> table) {
        super(table);
    }

    @Override
    public void a() {
        // Rows that already exist get NULL in this column.
        a(c_2.INTEGER, "messageCost");
    }

}
