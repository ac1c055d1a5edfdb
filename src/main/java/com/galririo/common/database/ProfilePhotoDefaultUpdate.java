/*
 * Sets profile_photo to false on Photo rows where it is NULL, which covers rows present when
 * AddProfilePhotoColumnMigration added the column.
 */
package com.galririo.common.database;

import com.galririo.facebookphotos.Photo;
import com.galririo.facebookphotos.PhotoProperties;
import com.raizlabs.android.dbflow.sql.migration.UpdateTableMigration;

public class ProfilePhotoDefaultUpdate extends UpdateTableMigration<Photo> {

    public ProfilePhotoDefaultUpdate(Class<Photo> table) {
        super(table);
        set(PhotoProperties.profile_photo.is(false))
                .where(PhotoProperties.profile_photo.isNull());
    }

}
