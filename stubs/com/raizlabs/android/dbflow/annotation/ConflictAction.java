package com.raizlabs.android.dbflow.annotation;

import android.database.sqlite.SQLiteDatabase;

/**
 * DBFlow replacement: the SQLite conflict algorithms an adapter may ask for on insert or update.
 */
public enum ConflictAction {
    NONE, ROLLBACK, ABORT, FAIL, IGNORE, REPLACE;

    public static int getSQLiteDatabaseAlgorithmInt(ConflictAction conflictAction) {
        switch (conflictAction) {
            case ROLLBACK: return SQLiteDatabase.CONFLICT_ROLLBACK;
            case ABORT: return SQLiteDatabase.CONFLICT_ABORT;
            case FAIL: return SQLiteDatabase.CONFLICT_FAIL;
            case IGNORE: return SQLiteDatabase.CONFLICT_IGNORE;
            case REPLACE: return SQLiteDatabase.CONFLICT_REPLACE;
            default: return SQLiteDatabase.CONFLICT_NONE;
        }
    }
}
