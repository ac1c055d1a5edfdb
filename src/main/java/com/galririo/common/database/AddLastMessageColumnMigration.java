/*
 * Adds a TEXT column lastMessage to the Conversation table; the ALTER TABLE is queued from
 * onPreMigrate and existing conversations get NULL there.
 */
package com.galririo.common.database;

import com.galririo.message.Conversation;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AddLastMessageColumnMigration extends AlterTableMigration<Conversation> {

    public AddLastMessageColumnMigration(Class<Conversation> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "lastMessage");
    }

}
