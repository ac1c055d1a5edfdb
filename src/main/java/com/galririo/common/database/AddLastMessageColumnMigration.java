package com.galririo.common.database;

import com.galririo.message.Conversation;
import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.c_2;

/**
 * Schema migration adding a TEXT "lastMessage" column to the Conversation table.
 */
public class AddLastMessageColumnMigration extends a_2<Conversation> {

    public AddLastMessageColumnMigration(Class<Conversation> table) {
        super(table);
    }

    @Override
    public void a() {
        // Existing conversations get NULL here until they are saved again.
        a(c_2.TEXT, "lastMessage");
    }

}
