/*
 * Manages interstitial ads from two sources. The first is a buffer of up to BUFFER_SIZE Facebook
 * ads, filled by loaders that join AdQueue once loaded and handed out by takeAd. The second is one
 * AdMob interstitial, kept loaded and shown by showAd unless the premium flag is set. The
 * constructor injects context and preferences before filling the buffer and requesting the first
 * AdMob ad. The Facebook callbacks rewrite the static INTERSTITIAL_RATE: 3 after a load, 10 after
 * an error.
 */
package com.galririo.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.galririo.R;
import com.galririo.common.ads.AdWrapper;
import com.galririo.common.ads.InterstitialAdLoader;
import com.galririo.common.di.AppComponent2;

public class InterstitialManager {

    public static int INTERSTITIAL_RATE = 3;
    public static final int BUFFER_SIZE = 5;

    Context context;
    SharedPreferences preferences;

    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    private AdQueue<AdWrapper> adQueue;

    public InterstitialManager(AppComponent2 component) {
        component.inject(this);
        adQueue = new AdQueue<>();
        loadAds();
        createInterstitial();
        requestAd();
    }

    private void loadAds() {
        // Init ad queue
        int adCount = adQueue.size();
        // Starts BUFFER_SIZE minus the current queue size loaders; for example, 2 queued ads start
        // 3 new loaders. Loaders still in progress are not yet in the queue, so they are not
        // counted.
        for (int i = 0; i < (BUFFER_SIZE - adCount); i++) {
            final InterstitialAdLoader loader = new InterstitialAdLoader(context);
            loader.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onAdLoaded(com.facebook.ads.Ad a) {
                    // Only a loaded ad enters the queue; a loader that fails is dropped.
                    adQueue.enqueue(loader);
                    INTERSTITIAL_RATE = 3;
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                    INTERSTITIAL_RATE = 10;
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad a) {

                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad a) {

                }

            });
            loader.loadAd();
        }
    }

    public AdWrapper takeAd() {
        // On an empty queue this returns null and starts no refill; a successful take tops the
        // buffer back up.
        AdWrapper ad = adQueue.dequeue();
        if (ad != null) {
            loadAds();
        } else {
            ad = null;
        }
        return ad;
    }

    private void createInterstitial() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.admob_interstial_ad_unit_id));
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reloading when the ad closes keeps the next interstitial ready.
                requestAd();
            }
        });
    }

    private void requestAd() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public void showAd() {
        // Premium users never see an ad; an ad that has not finished loading is skipped, and no
        // retry is requested.
        if (!isPremium() && interstitialAd.isLoaded()) {
            interstitialAd.show();
            requestAd();
        }
    }

    public boolean isPremium() {
        return preferences.getBoolean(Constants.PREF_PREMIUM, false);
    }
}
