/*
 * DBFlow model for one block entry; the adapter's newInstance uses the no-argument constructor to
 * create empty rows before filling them from a cursor.
 */
package com.galririo.profile;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A row of the block table, served by Db_Provider: a user that the account has blocked.
 */
public class Block extends BaseModel {

    public static final String TABLE_NAME = "block";

    String userId;

    public Block() {
    }

    public Block(String userId) {
        this.userId = userId;
    }
}
