/*
 * Adds the type and renewal columns to the CreditInfo table in one migration, both queued in
 * onPreMigrate.
 */
package com.galririo.common.database;

import com.galririo.credit.CreditInfo;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AddCreditTypeColumnsMigration extends AlterTableMigration<CreditInfo> {

    public AddCreditTypeColumnsMigration(Class<CreditInfo> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        // The type is looked up once from the String class name and reused, so both columns get
        // whatever SQLite type DBFlow maps String to.
        SQLiteType sqlType = SQLiteType.get(String.class.getName());
        addColumn(sqlType, "type");
        addColumn(sqlType, "renewal");
    }

}
