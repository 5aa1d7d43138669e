// Stand-in for Google Mobile Ads' full-screen content callback.
package com.google.android.gms.ads;

public interface l {
    void b();

    void c(a_2 adError);

    void e();
}
