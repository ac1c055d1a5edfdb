/*
 * Round-trips a row through the content resolver: it inserts u9 into user, reads its firstName
 * back by id and deletes it. Then it checks that an unknown path gives a null cursor and that
 * FileProvider maps a file in the cache dir.
 */
package com.galririo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Db_Provider serves the moove tables under com.galririo.provider; the FileProvider has its own authority. */
@RunWith(RobolectricTestRunner.class)
public class DbProviderTest {

    @Test
    public void tablesAreServedUnderTheProviderAuthority() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri users = Uri.parse("content://com.galririo.provider/user");
        ContentValues values = new ContentValues();
        values.put("id", "u9");
        values.put("firstName", "Zoe");
        app.getContentResolver().insert(users, values);
        try (Cursor cursor = app.getContentResolver().query(users, new String[]{"firstName"}, "id = ?", new String[]{"u9"}, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Zoe", cursor.getString(0));
        }
        // A count of exactly 1 shows the insert made a single u9 row.
        assertEquals(1, app.getContentResolver().delete(users, "id = ?", new String[]{"u9"}));
        assertNull(app.getContentResolver().query(Uri.parse("content://com.galririo.provider/none"), null, null, null, null));
        File photo = File.createTempFile("photo", ".jpg", app.getCacheDir());
        // FileProvider throws for a file outside its configured paths, so a URI here means the
        // cache dir is among them.
        assertNotNull(FileProvider.getUriForFile(app, "com.galririo.fileprovider", photo));
    }
}
