package com.galririo.common.database;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.c_2;

/**
 * Schema migration adding two TEXT URL columns to the User table.
 */
public class AddPhotoUrlColumnsMigration extends a_2<User> {

    public AddPhotoUrlColumnsMigration(Class<User> table) {
        super(table);
    }

    @Override
    public void a() {
        // Both columns start as NULL on existing rows.
        a(c_2.TEXT, "photoMediumUrl");
        a(c_2.TEXT, "localPhotoMediumUrl");
    }

}
