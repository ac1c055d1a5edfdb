package com.raizlabs.android.dbflow.list;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.io.Closeable;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * DBFlow replacement: the rows of a query, read from its cursor as models when asked for.
 */
public class FlowCursorList<T> implements Iterable<T>, Closeable {

    private final ModelAdapter adapter;
    private final Cursor cursor;

    public FlowCursorList(ModelAdapter adapter, Cursor cursor) {
        this.adapter = adapter;
        this.cursor = cursor;
    }

    public int getCount() {
        return cursor.getCount();
    }

    /**
     * This stub builds a new model on every call, even for the same position. DBFlow's
     * FlowCursorList caches loaded models by position by default.
     */
    public T getItem(int position) {
        if (!cursor.moveToPosition(position)) {
            return null;
        }
        @SuppressWarnings("unchecked")
        T model = (T) adapter.newInstance();
        adapter.loadFromCursor(cursor, (Model) model);
        return model;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private int position;

            @Override
            public boolean hasNext() {
                return position < getCount();
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return getItem(position++);
            }
        };
    }

    @Override
    public void close() {
        cursor.close();
    }
}
