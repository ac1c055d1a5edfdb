/*
 * Declares static DBFlow column descriptors for the User table, one constant per column name, for
 * use in typed queries and conditions. String, Float, Date and Boolean columns use the generic
 * Property, while integer and long columns use DBFlow's IntProperty and LongProperty.
 * getAllProperties returns all thirty columns in declaration order.
 */
package com.galririo.profile;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

/**
 * DBFlow property accessor file for all User columns
 */

public final class ProfileProperties {

    public final static com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {

    };

    /**
     * Each descriptor pairs User.class with the exact column name, so renaming a column means
     * changing its string here as well.
     */
    public final static Property<String> id = new Property<>(User.class, "id");

    public final static Property<String> firstName = new Property<>(User.class, "firstName");

    public final static Property<String> loungeId = new Property<>(User.class, "loungeId");

    public final static Property<String> lastName = new Property<>(User.class, "lastName");

    public final static Property<String> email = new Property<>(User.class, "email");

    public final static Property<String> gender = new Property<>(User.class, "gender");

    public final static Property<String> birthday = new Property<>(User.class, "birthday");

    public final static Property<String> photoUrl = new Property<>(User.class, "photoUrl");

    /**
     * Each photo URL column, at full, thumbnail and medium size, is followed by its local
     * counterpart.
     */
    public final static Property<String> localPhotoUrl = new Property<>(User.class, "localPhotoUrl");

    public final static Property<String> photoThumbnailUrl = new Property<>(User.class, "photoThumbnailUrl");

    public final static Property<String> localPhotoThumbnailUrl = new Property<>(User.class, "localPhotoThumbnailUrl");

    public final static Property<String> photoMediumUrl = new Property<>(User.class, "photoMediumUrl");

    public final static Property<String> localPhotoMediumUrl = new Property<>(User.class, "localPhotoMediumUrl");

    public final static Property<String> location = new Property<>(User.class, "location");
    public final static Property<String> education = new Property<>(User.class, "education");
    public final static Property<String> work = new Property<>(User.class, "work");

    /**
     * Count, level and verification columns use IntProperty rather than the generic Property typed column.
     */
    public final static IntProperty followingCount = new IntProperty(User.class, "followingCount");
    public final static IntProperty followerCount = new IntProperty(User.class, "followerCount");

    public final static Property<String> blockStatus = new Property<>(User.class, "blockStatus");
    public final static Property<String> followStatus = new Property<>(User.class, "followStatus");

    public final static Property<String> gameFreeStatus = new Property<>(User.class, "gameFreeStatus");
    public final static Property<String> messageFreeStatus = new Property<>(User.class, "messageFreeStatus");

    public final static IntProperty level = new IntProperty(User.class, "level");
    /**
     * xp, next_level_xp and messageCost use LongProperty, a separate column type from the count columns.
     */
    public final static LongProperty xp = new LongProperty(User.class, "xp");
    public final static LongProperty next_level_xp = new LongProperty(User.class, "next_level_xp");

    /**
     * distance is a Float column, so it uses the generic Property with a boxed type rather than a
     * numeric property class.
     */
    public final static Property<Float> distance = new Property<>(User.class, "distance");

    public final static IntProperty verification = new IntProperty(User.class, "verification");

    public final static LongProperty messageCost = new LongProperty(User.class, "messageCost");

    /**
     * lastSeen is typed as java.util.Date, so DBFlow stores it through its Date type converter.
     */
    public final static Property<Date> lastSeen = new Property<>(User.class, "lastSeen");

    /**
     * premium uses the boxed Boolean, like the other generic columns.
     */
    public final static Property<Boolean> premium = new Property<>(User.class, "premium");

    /**
     * A new array is built on every call, so a caller can change the result without affecting
     * later calls. A column added above also has to be added here, or it is left out of the
     * returned list.
     */
    public static final IProperty<?>[] getAllProperties() {
        IProperty<?>[] ret = {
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
