// Stand-in for Google Play Billing's product details; the store's price list not being here, each costs the same.
package com.android.billingclient.api;

public class SkuDetails {
    private final String id;

    SkuDetails(String id) {
        this.id = id;
    }

    public String c() {
        return id;
    }

    /**
     * Same price for every product, unlike Google Play Billing.
     */
    public String b() {
        return "$0.99";
    }
}
