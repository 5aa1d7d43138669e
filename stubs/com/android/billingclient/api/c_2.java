// Stand-in for Google Play Billing's connection listener.
package com.android.billingclient.api;

public interface c_2 {
    void a(e_2 billingResult);

    void onBillingServiceDisconnected();
}
