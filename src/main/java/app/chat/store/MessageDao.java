/*
 * Stores chat messages in one SQLite table keyed by lounge id and message id, with the body kept
 * as an encoded blob plus a numeric type. Reads run a query ordered newest first and turn each row
 * back into a ChatMessage: they ask MessengerCore for a serializer by type, then for a processor
 * by the decoded class. Rows whose type or class has no registered serializer or processor are
 * skipped, so a list can be shorter than the matching row count.
 */
package app.chat.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import app.chat.model.ChatMessage;
import app.messenger.lounge.MessageProcessor;
import app.messenger.lounge.MessengerCore;

import java.util.ArrayList;
import java.util.List;

public class MessageDao {

    /**
     * HoneycombMessageDao builds its own SQL from these table and column names.
     */
    public static final String TABLE_NAME = "BMS__MESSAGES";

    public static final String COL_LOUNGE_ID = "lounge_id";
    public static final String COL_MESSAGE_ID = "message_id";
    public static final String COL_SENDER_ID = "sender_id";
    public static final String COL_TIMESTAMP = "time";
    public static final String COL_MESSAGE_STATE = "message_status";
    public static final String COL_MESSAGE_STATE_REQUESTED = "message_state_requested";
    public static final String COL_MESSAGE_TYPE = "message_type";
    public static final String COL_MESSAGE_CONTENT = "message_content";

    protected SQLiteOpenHelper helper;
    /**
     * Compiled on the first insert and reused for later ones, with all eight arguments rebound
     * each time.
     */
    private SQLiteStatement insertStatement;

    public MessageDao(SQLiteOpenHelper helper) {
        if (this.helper == null) {
            this.helper = helper;
        }
    }

    public static void createTable(SQLiteDatabase db) {
        // The composite primary key allows the same message id in different lounges but only one
        // row per lounge and message id pair.
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(" +
                COL_LOUNGE_ID + " text," +
                COL_MESSAGE_ID + " text," +
                COL_SENDER_ID + " text," +
                COL_TIMESTAMP + " integer," +
                COL_MESSAGE_TYPE + " integer," +
                COL_MESSAGE_CONTENT + " text," +
                COL_MESSAGE_STATE + " integer," +
                COL_MESSAGE_STATE_REQUESTED + " integer," +
                "PRIMARY KEY(" + COL_LOUNGE_ID + ", " + COL_MESSAGE_ID + ")" +
                ")");
    }

    public boolean insertMessage(String loungeId, String messageId, String senderId, long timeStamp, int messageType, byte[] encodedContent, int status, boolean messageStateRequested) {

        SQLiteDatabase db = helper.getWritableDatabase();

        if (insertStatement == null) {
            // OR IGNORE turns a repeated lounge and message id into a no-op instead of an error,
            // so saving the same message twice keeps the first row with its original time and
            // status.
            insertStatement = db.compileStatement("INSERT OR IGNORE INTO " + TABLE_NAME
                    + "(" +
                    COL_LOUNGE_ID + ", " +
                    COL_MESSAGE_ID + ", " +
                    COL_SENDER_ID + ", " +
                    COL_TIMESTAMP + ", " +
                    COL_MESSAGE_TYPE + ", " +
                    COL_MESSAGE_CONTENT + ", " +
                    COL_MESSAGE_STATE + ", " +
                    COL_MESSAGE_STATE_REQUESTED +
                    ") VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
        }

        insertStatement.bindString(1, loungeId);
        insertStatement.bindString(2, messageId);
        // bindString and bindBlob throw IllegalArgumentException on null, so the three ids and
        // encodedContent must be non-null.
        insertStatement.bindString(3, senderId);
        insertStatement.bindLong(4, timeStamp);
        insertStatement.bindLong(5, messageType);
        insertStatement.bindBlob(6, encodedContent);
        insertStatement.bindLong(7, status);
        // The flag is stored as 1 or 0, and readers treat only 1 as true.
        insertStatement.bindLong(8, messageStateRequested ? 1 : 0);

        // executeInsert gives -1 on an ignored row, so this returns false in that case.
        return insertStatement.executeInsert() != -1;
    }

    /**
     * Returns true when at least one row matched; a missing message leaves the table unchanged and
     * returns false.
     */
    public boolean updateTime(String loungeId, String messageId, long timeStamp) {
        ContentValues values = new ContentValues();
        values.put(COL_TIMESTAMP, timeStamp);
        return helper.getWritableDatabase().update(TABLE_NAME, values,
                COL_LOUNGE_ID + " = ? AND " +
                        COL_MESSAGE_ID + " = ?",
                new String[]{loungeId, messageId}) != 0;

    }

    public boolean updateStatus(String loungeId, String messageId, int status) {
        ContentValues values = new ContentValues();
        values.put(COL_MESSAGE_STATE, status);
        return helper.getWritableDatabase().update(TABLE_NAME, values,
                COL_LOUNGE_ID + " = ? AND " +
                        COL_MESSAGE_ID + " = ?",
                new String[]{loungeId, messageId}) != 0;

    }

    /**
     * A limit of 0 means no LIMIT clause, so every row of the lounge is returned, newest first.
     */
    public List<ChatMessage> getMessages(String loungeId) {
        return getMessagesWithLimit(loungeId, 0);
    }

    public List<ChatMessage> getMessagesWithLimit(String loungeId, int limit) {
        List<ChatMessage> list = new ArrayList<>();

        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, null, COL_LOUNGE_ID + " = ?",
                new String[]{loungeId}, null, null, COL_TIMESTAMP + " DESC", limit == 0 ? null : String.valueOf(limit));
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            final int type = cursor.getInt(cursor.getColumnIndex(COL_MESSAGE_TYPE));
            byte[] content = cursor.getBlob(cursor.getColumnIndex(COL_MESSAGE_CONTENT));
            // Each skip path must call moveToNext before continue, or the loop would read the same
            // row forever.
            MessageSerializer serializer = MessengerCore.getInstance().getResponseType(type);
            if (serializer == null) {
                cursor.moveToNext();
                continue;
            }

            Typed typed = serializer.deserialize(content);
            // The processor is looked up by the runtime class of the decoded object, not by the
            // stored type number.
            MessageProcessor processor = MessengerCore.getInstance().getResponseHandler(typed.getClass());
            if (processor == null) {
                cursor.moveToNext();
                continue;
            }
            String messageId = cursor.getString(cursor.getColumnIndex(COL_MESSAGE_ID));
            String senderId = cursor.getString(cursor.getColumnIndex(COL_SENDER_ID));
            long time = cursor.getLong(cursor.getColumnIndex(COL_TIMESTAMP));
            int status = cursor.getInt(cursor.getColumnIndex(COL_MESSAGE_STATE));
            boolean messageStateRequested = cursor.getInt(cursor.getColumnIndex(COL_MESSAGE_STATE_REQUESTED)) == 1;

            // Sender, time and status come from the row and are passed to the processor, which
            // builds the ChatMessage; only the requested flag is set here afterward.
            ChatMessage info = processor.createResult(loungeId, messageId, senderId, time, status, typed);
            info.setMessageStateRequested(messageStateRequested);
            list.add(info);

            cursor.moveToNext();
        }
        cursor.close();

        return list;
    }

    /**
     * Uses the same decoding as getMessagesWithLimit, narrowed to one sender; senderId comes from
     * the argument because the query already fixes it.
     */
    public List<ChatMessage> getMessagesBySender(String loungeId, String senderId, int limit) {
        List<ChatMessage> list = new ArrayList<>();

        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, null, COL_LOUNGE_ID + " = ? AND " + COL_SENDER_ID + " = ?",
                new String[]{loungeId, senderId}, null, null, COL_TIMESTAMP + " DESC", limit == 0 ? null : String.valueOf(limit));
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            final int type = cursor.getInt(cursor.getColumnIndex(COL_MESSAGE_TYPE));
            byte[] content = cursor.getBlob(cursor.getColumnIndex(COL_MESSAGE_CONTENT));
            MessageSerializer serializer = MessengerCore.getInstance().getResponseType(type);
            if (serializer == null) {
                cursor.moveToNext();
                continue;
            }

            Typed typed = serializer.deserialize(content);
            MessageProcessor processor = MessengerCore.getInstance().getResponseHandler(typed.getClass());
            if (processor == null) {
                cursor.moveToNext();
                continue;
            }

            String messageId = cursor.getString(cursor.getColumnIndex(COL_MESSAGE_ID));
            long time = cursor.getLong(cursor.getColumnIndex(COL_TIMESTAMP));
            int status = cursor.getInt(cursor.getColumnIndex(COL_MESSAGE_STATE));
            boolean messageStateRequested = cursor.getInt(cursor.getColumnIndex(COL_MESSAGE_STATE_REQUESTED)) == 1;

            ChatMessage info = processor.createResult(loungeId, messageId, senderId, time, status, typed);
            info.setMessageStateRequested(messageStateRequested);
            list.add(info);

            cursor.moveToNext();
        }
        cursor.close();

        return list;
    }

    public boolean deleteMessages(String loungeId) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Returns true when at least one row of the lounge was removed.
        return db.delete(TABLE_NAME, COL_LOUNGE_ID + "=?", new String[]{loungeId}) != 0;
    }

}
