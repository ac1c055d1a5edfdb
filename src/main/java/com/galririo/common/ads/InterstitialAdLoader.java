package com.galririo.common.ads;

import android.content.Context;

import com.facebook.ads.NativeAd;
import com.galririo.R;

/**
 * Facebook ad bound to the native ad unit id
 */

public class InterstitialAdLoader extends NativeAd implements AdWrapper {

    public InterstitialAdLoader(Context context) {
        // Uses the native ad unit id string resource as the placement for this ad.
        super(context, context.getString(R.string.facebook_native_ad_unit_id));
    }
}
