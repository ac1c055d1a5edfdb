/*
 * DBFlow column property references for queries on CreditHistory. Every property is bound to the
 * CreditHistory class. id uses IntProperty, and the others use generic Property types that match
 * their column values.
 */
package com.galririo.credit;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class CreditTransactionProperties {
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {

    };
    /**
     * id is an IntProperty, while the other numeric columns use boxed Property types.
     */
    public static final IntProperty id = new IntProperty(CreditHistory.class, "id");
    public static final Property<java.lang.String> transcation = new Property<>(CreditHistory.class, "transcation");
    public static final Property<java.lang.String> type = new Property<>(CreditHistory.class, "type");
    public static final Property<Long> amount = new Property<>(CreditHistory.class, "amount");
    public static final Property<Long> time = new Property<>(CreditHistory.class, "time");
    public static final Property<java.lang.String> accountId = new Property<>(CreditHistory.class, "accountId");
    public static final Property<java.lang.String> game_type = new Property<>(CreditHistory.class, "game_type");
    public static final Property<Integer> newLevel = new Property<>(CreditHistory.class, "newLevel");
}
