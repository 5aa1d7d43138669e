/*
 * Drives BillingBridge against the stub Play store: unpaid flows, a paid flow, and an owned
 * purchase found on resume, restored to the scripts and then finished. The store's paying switch
 * is static, so the After method turns it off again so that later tests start unpaid.
 */
package com.brivetor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.brivetor.AppRun;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class BillingBridgeTest extends AppRun {

    @After
    public void stopPaying() {
        a_2.setPaying(false);
    }

    @Test
    public void purchaseIsConsumedOncePaidAndCancelledWhileUnpaid() throws Exception {
        BillingBridge.startPurchase("{\"productName\":\"gems_100\",\"eventName\":\"buy\"}");
        // Unpaid, the store answers user cancelled, and the scripts get two -2 answers for the one
        // purchase.
        assertEquals(List.of("-2", "-2"), sent("buy"));

        BillingBridge.startPurchase("{\"productName\":\"gems_100\"}");
        // Without an eventName nothing more is sent, so the count stays at 2.
        assertEquals(2, sent("buy").size());

        a_2.setPaying(true);
        BillingBridge.startPurchase("{\"productName\":\"gems_500\",\"eventName\":\"paid\"}");
        List<String> paid = sent("paid");
        // A paid purchase sends two events: the purchase with code 0, its product and a token,
        // then a second event whose proid is gas.
        assertEquals(2, paid.size());
        JSONObject first = new JSONObject(paid.get(0));
        assertEquals(0, first.getInt("code"));
        assertEquals("gems_500", first.getString("proid"));
        assertFalse(first.getString("token").isEmpty());
        assertEquals("gas", new JSONObject(paid.get(1)).getString("proid"));
    }

    @Test
    public void unfinishedPurchaseIsRestoredOnResume() throws Exception {
        // The purchase is added after setup, so only the pause and resume let the bridge see it.
        Purchase earlier = a_2.addOwned("gems_100");
        app.pause().resume();
        assertTrue(BillingBridge.hasFailedTransaction());

        BillingBridge.restoreFailedTransactions("restore");
        JSONObject restored = new JSONObject(sent("restore").get(0));
        assertEquals(0, restored.getInt("code"));
        // The restored token is the same one the store gave the purchase.
        assertEquals(earlier.b(), restored.getString("token"));
        assertEquals("gems_100", restored.getString("proid"));

        BillingBridge.finishTransaction(earlier.b());
        assertFalse(BillingBridge.hasFailedTransaction());
    }
}
