/*
 * Glide app module that turns off manifest module parsing and sets PREFER_ARGB_8888 as the default
 * decode format, four bytes per pixel, so a 100x100 image takes 40,000 bytes.
 */
package com.galririo.common;

import android.content.Context;

public class MooveGlideModule extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        builder.setDefaultRequestOptions(com.bumptech.glide.request.RequestOptions
                .formatOf(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888));
    }

}
