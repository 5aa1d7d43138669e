// Stand-in for Google Mobile Ads' reward listener.
package com.google.android.gms.ads;

import com.google.android.gms.ads.f0.a_2;

public interface r {
    void a(a_2 rewardItem);
}
