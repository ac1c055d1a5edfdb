package com.galririo.common.database;

import com.galririo.facebookphotos.Photo;
import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.c_2;

/**
 * Schema migration adding an INTEGER "profile_photo" column to the Photo table.
 */
public class AddProfilePhotoColumnMigration extends a_2<Photo> {

    public AddProfilePhotoColumnMigration(Class<Photo> table) {
        super(table);
    }

    @Override
    public void a() {
        // Existing rows start as NULL; ProfilePhotoDefaultUpdate fills them.
        a(c_2.INTEGER, "profile_photo");
    }

}
