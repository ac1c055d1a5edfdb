// Stand-in for Google Mobile Ads' MobileAds entry point: no ads are served here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static String applicationCode;
    private static RewardedVideoAd rewardedVideoAd;

    public static void initialize(Context context, String applicationCode) {
        MobileAds.applicationCode = applicationCode;
    }

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd();
        }
        return rewardedVideoAd;
    }
}
