/*
 * Overrides the update and delete operations of MessageDao with SQLiteStatement objects that are
 * compiled on first use, kept in fields, and rebound with new arguments on each call.
 * executeUpdateDelete, available from API level 11, reports the number of affected rows, so each
 * method returns true only when at least one row changed. Inserts still go through the parent,
 * which caches its own statement.
 */
package app.chat.store;

import android.annotation.TargetApi;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class HoneycombMessageDao extends MessageDao {

    /**
     * Each statement is compiled on the first call of the matching method and reused afterward.
     */
    private SQLiteStatement updateStatusStatement;
    private SQLiteStatement updateTimeStatement;
    private SQLiteStatement deleteStatement;

	public HoneycombMessageDao(SQLiteOpenHelper helper) {
		super(helper);
	}

    @Override
    public boolean updateStatus(String loungeId, String messageId, int stateId) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (updateStatusStatement == null) {
            // Placeholder 1 is the new state, 2 the lounge id and 3 the message id, matching the
            // bind calls below.
            updateStatusStatement = db.compileStatement("UPDATE " + TABLE_NAME +
                    " SET " + COL_MESSAGE_STATE + " = ?" +
                    " WHERE " + COL_LOUNGE_ID + " = ?" +
                    " AND " + COL_MESSAGE_ID + " = ?");
        }
        updateStatusStatement.bindLong(1, stateId);
        updateStatusStatement.bindString(2, loungeId);
        updateStatusStatement.bindString(3, messageId);
        return updateStatusStatement.executeUpdateDelete() != 0;
    }

    @Override
    public boolean updateTime(String loungeId, String messageId, long timeStamp) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (updateTimeStatement == null) {
            updateTimeStatement = db.compileStatement("UPDATE " + TABLE_NAME +
                    " SET " + COL_TIMESTAMP + " = ?" +
                    " WHERE " + COL_LOUNGE_ID + " = ?" +
                    " AND " + COL_MESSAGE_ID + " = ?");
        }
        updateTimeStatement.bindLong(1, timeStamp);
        updateTimeStatement.bindString(2, loungeId);
        updateTimeStatement.bindString(3, messageId);
        return updateTimeStatement.executeUpdateDelete() != 0;
    }

    @Override
    public boolean deleteMessages(String loungeId) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (deleteStatement == null) {
            // Removes every row of the lounge and returns false when the lounge had no rows.
            deleteStatement = db.compileStatement("DELETE FROM " + TABLE_NAME + " WHERE " + COL_LOUNGE_ID + " = ?");
        }
        deleteStatement.bindString(1, loungeId);
        return deleteStatement.executeUpdateDelete() != 0;
    }

}
