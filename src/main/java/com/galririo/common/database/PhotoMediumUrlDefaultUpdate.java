package com.galririo.common.database;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.f.b.d_2;

/**
 * Copies photoThumbnailUrl into photoMediumUrl on rows that have a thumbnail URL.
 */
public class PhotoMediumUrlDefaultUpdate extends d_2<User> {

    public PhotoMediumUrlDefaultUpdate(Class<User> table) {
        super(table);
        // Rows whose thumbnail is NULL are skipped, so their medium URL stays NULL.
        a(ProfileProperties.photoMediumUrl.a(ProfileProperties.photoThumbnailUrl))
                .b(ProfileProperties.photoThumbnailUrl.f());
    }

}
