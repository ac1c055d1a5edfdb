package com.raizlabs.android.dbflow.structure.database;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * DBFlow replacement (DBFlow is not served): the database handle that models, queries, migrations
 * and transactions receive; AndroidDatabase wraps a SQLiteDatabase.
 */
public interface DatabaseWrapper {

    void execSQL(String query);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    int getVersion();

    DatabaseStatement compileStatement(String rawQuery);

    Cursor rawQuery(String query, String[] selectionArgs);

    long updateWithOnConflict(String tableName, ContentValues contentValues, String where,
                              String[] whereArgs, int conflictAlgorithm);

    long insertWithOnConflict(String tableName, String nullColumnHack, ContentValues values,
                              int sqLiteDatabaseAlgorithmInt);

    Cursor query(String tableName, String[] columns, String selection, String[] selectionArgs,
                 String groupBy, String having, String orderBy);

    int delete(String tableName, String whereClause, String[] whereArgs);
}
