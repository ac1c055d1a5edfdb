package com.raizlabs.android.dbflow.runtime;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

/**
 * DBFlow replacement: a ContentProvider over one database. bulkInsert inserts every row in one
 * transaction through the subclass's single-row bulkInsert.
 */
public abstract class BaseContentProvider extends ContentProvider {

    /**
     * Marker that generated *Properties classes carry for the provider.
     */
    public interface PropertyConverter {
    }

    /**
     * Always calls FlowManager.init; DBFlow's provider can instead initialize a holder class
     * passed to its constructor.
     */
    @Override
    public boolean onCreate() {
        FlowManager.init(new FlowConfig.Builder(getContext()).build());
        return true;
    }

    protected abstract String getDatabaseName();

    protected abstract int bulkInsert(Uri uri, ContentValues contentValues);

    @Override
    public int bulkInsert(final Uri uri, final ContentValues[] values) {
        final int[] count = {0};
        FlowManager.getDatabase(getDatabaseName()).executeTransaction(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                for (ContentValues contentValues : values) {
                    count[0] += bulkInsert(uri, contentValues);
                }
            }
        });
        getContext().getContentResolver().notifyChange(uri, null);
        return count[0];
    }
}
