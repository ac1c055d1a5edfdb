/*
 * Background loader that returns the Photo rows Photo.findByUser gives for one user id; the
 * gallery creates it as loader 0 and reads the list in onLoadFinished.
 */
package com.galririo.facebookphotos;

import android.content.Context;

import com.galririo.common.CachedLoader;

import java.util.List;

public class LocalPhotosLoader extends CachedLoader {
    private String userId;

    @Override
    public Object loadInBackground() {
        return loadLocalPhotos();
    }

    public LocalPhotosLoader(Context context, String userId) {
        super(context);
        this.userId = userId;
    }

    public List<Photo> loadLocalPhotos() {
        return Photo.findByUser(this.userId);
    }
}
