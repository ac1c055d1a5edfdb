package com.galririo.common.database;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.c_2;

/**
 * Schema migration adding a REAL "distance" column to the User table.
 */
public class AddDistanceColumnMigration extends a_2<User> {

    public AddDistanceColumnMigration(Class<User> table) {
        super(table);
    }

    @Override
    public void a() {
        // Existing rows hold NULL here until they are written again.
        a(c_2.REAL, "distance");
    }

}
