package com.galririo.common.ads;

import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Wraps a Google native express ad view
 */

public class BannerAd implements AdWrapper {
    /**
     * Never assigned in this class, so getAdView returns null unless set elsewhere.
     */
    private NativeExpressAdView adView;

    public NativeExpressAdView getAdView() {
        return adView;
    }
}
