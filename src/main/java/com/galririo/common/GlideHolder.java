/*
 * Fetches Glide's request manager for a context and casts it to MooveRequestManager.
 */
package com.galririo.common;

import android.content.Context;

public final class GlideHolder {

    public static MooveRequestManager getGlideRequests(Context context) {
        return (MooveRequestManager) com.bumptech.glide.Glide.with(context);
    }

}
