/*
 * Returns the list from FacebookPhoto.loadAll as the loader result. Calling loadPhotos directly
 * runs the same read on the caller's thread.
 */
package com.galririo.facebookphotos;

import android.content.Context;

import com.galririo.common.CachedLoader;

import java.util.List;

/**
 * Reads every stored photo on the loader's background thread.
 */
public class FacebookPhotosLoader extends CachedLoader {


    @Override
    public Object loadInBackground() {
        return loadPhotos();
    }

    public FacebookPhotosLoader(Context context) {
        super(context);
    }



    public List<FacebookPhoto> loadPhotos() {
        return FacebookPhoto.loadAll();
    }
}
