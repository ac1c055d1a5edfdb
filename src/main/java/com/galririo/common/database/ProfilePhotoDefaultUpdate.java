package com.galririo.common.database;

import com.galririo.facebookphotos.Photo;
import com.galririo.facebookphotos.PhotoProperties;
import com.raizlabs.android.dbflow.f.b.d_2;

/**
 * Sets profile_photo to false on Photo rows where that column is still NULL.
 */
public class ProfilePhotoDefaultUpdate extends d_2<Photo> {

    public ProfilePhotoDefaultUpdate(Class<Photo> table) {
        super(table);
        // The NULL condition leaves rows that already carry a value untouched.
        a(PhotoProperties.profile_photo.b(false))
                .b(PhotoProperties.profile_photo.e());
    }

}
