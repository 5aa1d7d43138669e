// Stand-in for Google Mobile Ads' rewarded ad load callback.
package com.google.android.gms.ads.f0;

import com.google.android.gms.ads.m;

public interface c_2 {
    void a(m loadAdError);

    void b(b_2 rewardedAd);
}
