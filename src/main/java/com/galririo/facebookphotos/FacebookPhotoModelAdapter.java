package com.galririo.facebookphotos;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Maps FacebookPhoto fields to the facebookphotos columns: photoId to id, url to url, createdAt to
 * createdDate.
 */
public final class FacebookPhotoModelAdapter extends com.raizlabs.android.dbflow.g.h {

    public FacebookPhotoModelAdapter(com.raizlabs.android.dbflow.config.c_2 databaseHolder, com.raizlabs.android.dbflow.config.b_2 moduleDatabase) {
        super(moduleDatabase);
    }

    @Override
    public com.raizlabs.android.dbflow.f.a.g_2 a(com.raizlabs.android.dbflow.g.g_2 model) {
        return primaryCondition((FacebookPhoto) model);
    }

    @Override
    public void a(ContentValues values, com.raizlabs.android.dbflow.g.g_2 model) {
        storeContentValues(values, (FacebookPhoto) model);
    }

    @Override
    public void a(Cursor cursor, com.raizlabs.android.dbflow.g.g_2 model) {
        loadFromCursor(cursor, (FacebookPhoto) model);
    }

    @Override
    public void a(com.raizlabs.android.dbflow.g.b.f_2 wrapper, com.raizlabs.android.dbflow.g.g_2 model, int start) {
        bindStatementValues(wrapper, (FacebookPhoto) model, start);
    }

    @Override
    public boolean a(com.raizlabs.android.dbflow.g.g_2 model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        return exists((FacebookPhoto) model, wrapper);
    }

    @Override
    public com.raizlabs.android.dbflow.g.g_2 f() {
        return createModel();
    }

    @Override
    public final Class<FacebookPhoto> a() {
        return FacebookPhoto.class;
    }

    @Override
    public final String b() {
        return "`facebookphotos`";
    }

    public final void fillContentValues(ContentValues values, FacebookPhoto model) {
        // A null field is written as SQL NULL instead of being skipped, so an update clears the
        // stored value.
        if (model.photoId != null) {
            values.put(com.galririo.facebookphotos.FacebookPhotoProperties.id.g(), model.photoId);
        } else {
            values.putNull(com.galririo.facebookphotos.FacebookPhotoProperties.id.g());
        }
        if (model.url != null) {
            values.put(com.galririo.facebookphotos.FacebookPhotoProperties.url.g(), model.url);
        } else {
            values.putNull(com.galririo.facebookphotos.FacebookPhotoProperties.url.g());
        }
        if (model.createdAt != null) {
            values.put(com.galririo.facebookphotos.FacebookPhotoProperties.createdDate.g(), model.createdAt);
        } else {
            values.putNull(com.galririo.facebookphotos.FacebookPhotoProperties.createdDate.g());
        }
    }

    public final void storeContentValues(ContentValues values, FacebookPhoto model) {
        fillContentValues(values, model);
    }

    /**
     * Bind positions are one-based and offset by start, in the same order as the INSERT column
     * list; with start 0 the slots are 1, 2 and 3.
     */
    public final void bindStatementValues(com.raizlabs.android.dbflow.g.b.f_2 wrapper, FacebookPhoto model, int start) {
        if (model.photoId != null) {
            wrapper.a(start + 1, model.photoId);
        } else {
            wrapper.a(start + 1);
        }
        if (model.url != null) {
            wrapper.a(start + 2, model.url);
        } else {
            wrapper.a(start + 2);
        }
        if (model.createdAt != null) {
            wrapper.a(start + 3, model.createdAt);
        } else {
            wrapper.a(start + 3);
        }
    }

    @Override
    public final String c() {
        // The column order here must match bindStatementValues.
        return "INSERT INTO `facebookphotos`(`id`,`url`,`createdDate`) VALUES (?,?,?)";
    }

    @Override
    public final String d() {
        // id is the primary key and is stored as TEXT; a second photo with the same id clashes on
        // insert.
        return "CREATE TABLE IF NOT EXISTS `facebookphotos`(`id` TEXT,`url` TEXT,`createdDate` TEXT, PRIMARY KEY(`id`));";
    }

    /**
     * A missing column (index -1) and a NULL value both leave the field null, so partial
     * projections load without throwing.
     */
    public final void loadFromCursor(Cursor cursor, FacebookPhoto model) {
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.photoId = cursor.getString(index_id);
        } else {
            model.photoId = null;
        }
        int index_url = cursor.getColumnIndex("url");
        if (index_url != -1 && !cursor.isNull(index_url)) {
            model.url = cursor.getString(index_url);
        } else {
            model.url = null;
        }
        int index_createdAt = cursor.getColumnIndex("createdDate");
        if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
            model.createdAt = cursor.getString(index_createdAt);
        } else {
            model.createdAt = null;
        }
    }

    /**
     * True when at least one row has the same id as the model.
     */
    public final boolean exists(FacebookPhoto model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        return new com.raizlabs.android.dbflow.f.a.r(com.raizlabs.android.dbflow.f.a.m.a(new com.raizlabs.android.dbflow.f.a.a.b_2[0]))
                .a(FacebookPhoto.class)
                .a(new com.raizlabs.android.dbflow.f.a.p[]{primaryCondition(model)})
                .c(wrapper) > 0;
    }

    /**
     * Rows are identified by photoId alone; a model with a null photoId builds its condition from
     * null.
     */
    public final com.raizlabs.android.dbflow.f.a.g_2 primaryCondition(FacebookPhoto model) {
        com.raizlabs.android.dbflow.f.a.g_2 clause = com.raizlabs.android.dbflow.f.a.g_2.i();
        clause.b(com.galririo.facebookphotos.FacebookPhotoProperties.id.b(model.photoId));
        return clause;
    }

    public final FacebookPhoto createModel() {
        return new FacebookPhoto();
    }
}
