/*
 * Column property references for CreditInfo. The names match the columns in CreditInfoAdapter,
 * which uses productId for its primary-key condition and cursor keys.
 */
package com.galririo.credit;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class CreditInfoProperties {
    /**
     * The converter has no overrides.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {

    };
    public static final Property<java.lang.String> productId = new Property<>(CreditInfo.class, "productId");
    public static final Property<java.lang.String> title = new Property<>(CreditInfo.class, "title");
    public static final Property<java.lang.String> icon = new Property<>(CreditInfo.class, "icon");
    public static final Property<Float> discount = new Property<>(CreditInfo.class, "discount");
    public static final Property<java.lang.String> type = new Property<>(CreditInfo.class, "type");
    public static final Property<java.lang.String> renewal = new Property<>(CreditInfo.class, "renewal");
}
