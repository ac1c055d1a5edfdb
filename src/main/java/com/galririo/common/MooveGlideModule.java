package com.galririo.common;

import android.content.Context;

/**
 * App-level image loading module that sets global defaults.
 */
public class MooveGlideModule extends com.bumptech.glide.e.a_2 {

    /**
     * Returning false turns off manifest-based module parsing.
     */
    @Override
    public boolean c() {
        return false;
    }

    /**
     * Applies ARGB_8888 as the default decode format for every request.
     */
    @Override
    public void a(Context context, com.bumptech.glide.f_2 builder) {
        builder.a(com.bumptech.glide.g.f_2
                .a(com.bumptech.glide.c.b_2.PREFER_ARGB_8888));
    }

}
