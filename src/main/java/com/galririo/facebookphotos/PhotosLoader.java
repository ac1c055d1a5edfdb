/*
 * Background loader that returns Photo.findVisibleByUser for one user id; it differs from
 * LocalPhotosLoader only in which Photo query it calls.
 */
package com.galririo.facebookphotos;

import android.content.Context;

import com.galririo.common.CachedLoader;

import java.util.List;

public class PhotosLoader extends CachedLoader {
    private String userId;

    @Override
    public Object loadInBackground() {
        return loadPhotos();
    }

    public PhotosLoader(Context context, String userId) {
        super(context);
        this.userId = userId;
    }

    public List<Photo> loadPhotos() {
        return Photo.findVisibleByUser(this.userId);
    }
}
