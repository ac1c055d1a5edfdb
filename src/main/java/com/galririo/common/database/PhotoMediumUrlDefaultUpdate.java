/*
 * Copies photoThumbnailUrl into photoMediumUrl on each User row whose thumbnail is non-null,
 * overwriting any medium value already there; rows with a NULL thumbnail are left alone.
 */
package com.galririo.common.database;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.migration.UpdateTableMigration;

public class PhotoMediumUrlDefaultUpdate extends UpdateTableMigration<User> {

    public PhotoMediumUrlDefaultUpdate(Class<User> table) {
        super(table);
        set(ProfileProperties.photoMediumUrl.eq(ProfileProperties.photoThumbnailUrl))
                .where(ProfileProperties.photoThumbnailUrl.isNotNull());
    }

}
