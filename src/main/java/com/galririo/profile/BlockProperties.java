/*
 * Holds the typed userId property, which builds conditions such as the eq clause in BlockAdapter's
 * primary key lookup.
 */
package com.galririo.profile;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column references for block queries. The name must match the column created by BlockAdapter.
 */
public final class BlockProperties {

    public static final Property<String> userId = new Property<String>(Block.class, "userId");
}
