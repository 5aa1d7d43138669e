// Stand-in for Google Play Billing's consume parameters.
package com.android.billingclient.api;

public class f_2 {
    final String token;

    private f_2(String token) {
        this.token = token;
    }

    public static a_2 b() {
        return new a_2();
    }

    public static class a_2 {
        private String token;

        public a_2 b(String token) {
            this.token = token;
            return this;
        }

        public f_2 a() {
            return new f_2(token);
        }
    }
}
