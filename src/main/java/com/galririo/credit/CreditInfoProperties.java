package com.galririo.credit;

import com.raizlabs.android.dbflow.e.a_2.a_3;
import com.raizlabs.android.dbflow.f.a.a.e_2;

/**
 * Column properties of the creditinfo table; the names must match the table columns.
 */
public final class CreditInfoProperties {
    public static final a_3 PROPERTY_CONVERTER = new a_3() {

    };
    /**
     * The primary key column, used by the adapter's key condition.
     */
    public static final e_2<java.lang.String> productId = new e_2<>(CreditInfo.class, "productId");
    public static final e_2<java.lang.String> title = new e_2<>(CreditInfo.class, "title");
    public static final e_2<java.lang.String> icon = new e_2<>(CreditInfo.class, "icon");
    public static final e_2<Float> discount = new e_2<>(CreditInfo.class, "discount");
    public static final e_2<java.lang.String> type = new e_2<>(CreditInfo.class, "type");
    public static final e_2<java.lang.String> renewal = new e_2<>(CreditInfo.class, "renewal");
}
