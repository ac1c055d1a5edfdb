package com.galririo.profile;

import com.raizlabs.android.dbflow.f.a.a.b_2;
import com.raizlabs.android.dbflow.f.a.a.c_2;
import com.raizlabs.android.dbflow.f.a.a.d_2;
import com.raizlabs.android.dbflow.f.a.a.e_2;

import java.util.Date;

/**
 * DBFlow property accessor file for all User columns
 */

public final class ProfileProperties {

    /**
     * Converter with no overridden members, exposed so callers can reference one shared instance.
     */
    public final static com.raizlabs.android.dbflow.e.a_2.a_3 PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.e.a_2.a_3() {

    };

    /**
     * Each constant names a column of the User table; the string must match the column name
     * exactly or queries built from it fail.
     */
    public final static e_2<String> id = new e_2<>(User.class, "id");

    public final static e_2<String> firstName = new e_2<>(User.class, "firstName");

    public final static e_2<String> loungeId = new e_2<>(User.class, "loungeId");

    public final static e_2<String> lastName = new e_2<>(User.class, "lastName");

    public final static e_2<String> email = new e_2<>(User.class, "email");

    public final static e_2<String> gender = new e_2<>(User.class, "gender");

    public final static e_2<String> birthday = new e_2<>(User.class, "birthday");

    public final static e_2<String> photoUrl = new e_2<>(User.class, "photoUrl");

    public final static e_2<String> localPhotoUrl = new e_2<>(User.class, "localPhotoUrl");

    public final static e_2<String> photoThumbnailUrl = new e_2<>(User.class, "photoThumbnailUrl");

    public final static e_2<String> localPhotoThumbnailUrl = new e_2<>(User.class, "localPhotoThumbnailUrl");

    public final static e_2<String> photoMediumUrl = new e_2<>(User.class, "photoMediumUrl");

    public final static e_2<String> localPhotoMediumUrl = new e_2<>(User.class, "localPhotoMediumUrl");

    public final static e_2<String> location = new e_2<>(User.class, "location");
    public final static e_2<String> education = new e_2<>(User.class, "education");
    public final static e_2<String> work = new e_2<>(User.class, "work");

    /**
     * Count, level and verification columns use c_2 rather than the generic e_2 typed column.
     */
    public final static c_2 followingCount = new c_2(User.class, "followingCount");
    public final static c_2 followerCount = new c_2(User.class, "followerCount");

    public final static e_2<String> blockStatus = new e_2<>(User.class, "blockStatus");
    public final static e_2<String> followStatus = new e_2<>(User.class, "followStatus");

    public final static e_2<String> gameFreeStatus = new e_2<>(User.class, "gameFreeStatus");
    public final static e_2<String> messageFreeStatus = new e_2<>(User.class, "messageFreeStatus");

    public final static c_2 level = new c_2(User.class, "level");
    /**
     * xp, next_level_xp and messageCost use d_2, a separate column type from the count columns.
     */
    public final static d_2 xp = new d_2(User.class, "xp");
    public final static d_2 next_level_xp = new d_2(User.class, "next_level_xp");

    /**
     * Distance is stored as a boxed Float, so a row may hold null here.
     */
    public final static e_2<Float> distance = new e_2<>(User.class, "distance");

    public final static c_2 verification = new c_2(User.class, "verification");

    public final static d_2 messageCost = new d_2(User.class, "messageCost");

    /**
     * Date column; how it is stored depends on the converter registered for Date.
     */
    public final static e_2<Date> lastSeen = new e_2<>(User.class, "lastSeen");

    public final static e_2<Boolean> premium = new e_2<>(User.class, "premium");

    /**
     * Returns a fresh array on each call, so callers may modify it without affecting others. Order
     * follows the field declarations; any new column must be added here as well or it is left out
     * of whole-table operations.
     */
    public static final b_2[] getAllProperties() {
        b_2[] ret = {
                id,
                firstName,
                loungeId,
                lastName,
                email,
                gender,
                birthday,
                photoUrl,
                localPhotoUrl,
                photoThumbnailUrl,
                localPhotoThumbnailUrl,
                photoMediumUrl,
                localPhotoMediumUrl,
                location,
                education,
                work,
                followingCount,
                followerCount,
                blockStatus,
                followStatus,
                gameFreeStatus,
                messageFreeStatus,
                level,
                xp,
                next_level_xp,
                distance,
                verification,
                messageCost,
                lastSeen,
                premium
        };
        return ret;
    }
}
