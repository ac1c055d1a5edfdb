package com.galririo.common.database;

import com.galririo.facebookphotos.Photo;
import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.c_2;

/**
 * Schema migration adding two INTEGER columns to the Photo table.
 */
public class AddModerationColumnsMigration extends a_2<Photo> {

    public AddModerationColumnsMigration(Class<Photo> table) {
        super(table);
    }

    @Override
    public void a() {
        // Both columns start as NULL; nothing here backfills existing rows.
        a(c_2.INTEGER, "moderationControl");
        a(c_2.INTEGER, "createdAt");
    }

}
