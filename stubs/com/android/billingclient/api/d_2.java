// Stand-in for Google Play Billing's purchase flow parameters.
package com.android.billingclient.api;

public class d_2 {
    final SkuDetails details;

    private d_2(SkuDetails details) {
        this.details = details;
    }

    public static a_2 e() {
        return new a_2();
    }

    public static class a_2 {
        private SkuDetails details;

        public a_2 b(SkuDetails details) {
            this.details = details;
            return this;
        }

        public d_2 a() {
            return new d_2(details);
        }
    }
}
