package com.galririo.common.database;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.c_2;

/**
 * Schema migration adding three INTEGER experience columns to the User table.
 */
public class AddExperienceColumnsMigration extends a_2<User> {

    public AddExperienceColumnsMigration(Class<User> table) {
        super(table);
    }

    @Override
    public void a() {
        // All three columns are NULL on existing rows until they are written again.
        a(c_2.INTEGER, "xp");
        a(c_2.INTEGER, "level");
        a(c_2.INTEGER, "next_level_xp");
    }

}
