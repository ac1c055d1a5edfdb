/*
 * Declares the database to DBFlow through the annotation, using the constants below, and gives one
 * static entry point for transactions. The private constructor stops instantiation.
 */
package com.galririo.common.db;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

/**
 * The app's database "moove" (its version counts the migrations registered in
 * GeneratedDatabaseHolder), and the one way the code runs a transaction on it.
 */
@Database(name = DatabaseTransactions.NAME, version = DatabaseTransactions.VERSION)
public final class DatabaseTransactions {

    public static final String NAME = "moove";

    /**
     * A number above the installed database's version makes the database be upgraded when it is
     * next opened.
     */
    public static final int VERSION = 17;

    private DatabaseTransactions() {
    }

    /**
     * Runs the transaction on the moove database; it commits when execute returns and rolls back
     * when it throws.
     */
    public static void execute(ITransaction transaction) {
        // The transaction runs synchronously on the calling thread, so the caller blocks until it
        // commits or rolls back.
        FlowManager.getDatabase(DatabaseTransactions.class).executeTransaction(transaction);
    }
}
