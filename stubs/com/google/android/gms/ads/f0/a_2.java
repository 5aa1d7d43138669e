// Stand-in for Google Mobile Ads' reward item.
package com.google.android.gms.ads.f0;

public class a_2 {
    private final int amount;
    private final String type;

    a_2(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int b() {
        return amount;
    }

    public String a() {
        return type;
    }
}
