/*
 * Callback for a tapped photo; FacebookPhotosFragment implements it and passes itself to
 * FacebookPhotosAdapter.
 */
package com.galririo.facebookphotos;

public interface PhotoClickListener {
    void onPhotoClick(FacebookPhoto photo);
}
