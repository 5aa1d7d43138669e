// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/**
 * The library's version is an abstract class.
 */
public interface RewardedAdLoadCallback {
    void onAdFailedToLoad(LoadAdError loadAdError);

    void onAdLoaded(RewardedAd rewardedAd);
}
