// Stand-in for Google Mobile Ads' rewarded ad, no ad network being here: an empty ad unit id fails to load
// as an invalid request; any other loads an ad that, shown, is seen through and rewards.
package com.google.android.gms.ads.f0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.r;

public class b_2 {
    private l callback;

    public static void a(Context context, String adUnitId, f_2 request, c_2 loadCallback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            loadCallback.a(new m(1, "Invalid request: missing ad unit id"));
        } else {
            loadCallback.b(new b_2());
        }
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void c(Activity activity, r listener) {
        callback.e();
        listener.a(new a_2(1, "reward"));
        callback.b();
    }
}
