package com.galririo.credit;

import com.raizlabs.android.dbflow.e.a_2.a_3;
import com.raizlabs.android.dbflow.f.a.a.c_2;
import com.raizlabs.android.dbflow.f.a.a.e_2;

/**
 * Column properties of the CreditHistory table used for queries.
 */
public final class CreditTransactionProperties {
    public static final a_3 PROPERTY_CONVERTER = new a_3() {

    };
    public static final c_2 id = new c_2(CreditHistory.class, "id");
    /**
     * The column name is spelled "transcation"; queries must use it as written.
     */
    public static final e_2<java.lang.String> transcation = new e_2<>(CreditHistory.class, "transcation");
    public static final e_2<java.lang.String> type = new e_2<>(CreditHistory.class, "type");
    public static final e_2<Long> amount = new e_2<>(CreditHistory.class, "amount");
    public static final e_2<Long> time = new e_2<>(CreditHistory.class, "time");
    public static final e_2<java.lang.String> accountId = new e_2<>(CreditHistory.class, "accountId");
    public static final e_2<java.lang.String> game_type = new e_2<>(CreditHistory.class, "game_type");
    public static final e_2<Integer> newLevel = new e_2<>(CreditHistory.class, "newLevel");
}
