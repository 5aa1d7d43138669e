// Stand-in for Google Play Billing's purchase, and the result of a purchases query.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final String token;
    private final String productId;

    Purchase(String token, String productId) {
        this.token = token;
        this.productId = productId;
    }

    public String b() {
        return token;
    }

    public String d() {
        return productId;
    }

    public static class a_2 {
        private final int code;
        private final List<Purchase> purchases;

        a_2(int code, List<Purchase> purchases) {
            this.code = code;
            this.purchases = purchases;
        }

        public int c() {
            return code;
        }

        public List<Purchase> b() {
            return purchases;
        }
    }
}
