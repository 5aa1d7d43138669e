// Stand-in for Google Mobile Ads' load error; code 1 is an invalid request.
package com.google.android.gms.ads;

public class m extends a_2 {
    private final String message;

    public m(int code, String message) {
        super(code);
        this.message = message;
    }

    public String c() {
        return message;
    }
}
