// Stand-in for Google Mobile Ads' adapter status.
package com.google.android.gms.ads.a0;

public class a_2 {
    public enum a_3 { READY }

    private final a_3 state;
    private final String description;

    public a_2(a_3 state, String description) {
        this.state = state;
        this.description = description;
    }

    public a_3 b() {
        return state;
    }

    public String a() {
        return description;
    }
}
