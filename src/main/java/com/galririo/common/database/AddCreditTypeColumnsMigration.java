package com.galririo.common.database;

import com.galririo.credit.CreditInfo;
import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.c_2;

/**
 * Schema migration adding two CreditInfo columns whose SQL type comes from the Java String type.
 */
public class AddCreditTypeColumnsMigration extends a_2<CreditInfo> {

    public AddCreditTypeColumnsMigration(Class<CreditInfo> table) {
        super(table);
    }

    @Override
    public void a() {
        // The type is resolved once and shared by both columns, so they always match.
        c_2 sqlType = c_2.a(String.class.getName());
        a(sqlType, "type");
        a(sqlType, "renewal");
    }

}
