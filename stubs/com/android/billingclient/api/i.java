// Stand-in for Google Play Billing's purchases listener.
package com.android.billingclient.api;

import java.util.List;

public interface i {
    void a(e_2 billingResult, List<Purchase> purchases);
}
