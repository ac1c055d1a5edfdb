/*
 * Opens the SQLite database at version 1 and creates the message table on first open. It picks the
 * DAO variant by API level: from HONEYCOMB on, it uses the one that reuses compiled statements for
 * updates and deletes.
 */
package app.chat.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

public class ChatDatabaseHelper extends SQLiteOpenHelper {

    private MessageDao dao;

    public ChatDatabaseHelper(Context context) {
        super(context, "BMS_MESSENGER", null, 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dao = new HoneycombMessageDao(this);
        } else {
            dao = new MessageDao(this);
        }
    }

    public MessageDao getDao() {
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        MessageDao.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
