/*
 * Bridges Google Play in-app purchases to the script side. startPurchase parses a request,
 * fetchAvailableProducts queries product details and passes each returned SkuDetails to the client
 * with the activity, and the listener built in init sends each reported Purchase to
 * handlePurchase, which consumes it and dispatches the result. Results go to JS under the shared
 * s_eventName as -1 for failure, -2 for listener code 1, or a map with code 0. purchasesList holds
 * purchases found by queryPurchase at setup and on each resume; restoreFailedTransactions replays
 * them and finishTransaction removes them. init must run first, since every other method reads the
 * static client and activity it sets.
 */
package com.brivetor.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.i;
import com.android.billingclient.api.j;
import com.cocos.service.SDKWrapper;
import com.brivetor.nativelib.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingBridge implements SDKWrapper.SDKInterface {

    private static Activity s_activity;

    /**
     * Event name for every asynchronous billing result. startPurchase and
     * restoreFailedTransactions overwrite it, so a callback still pending from an earlier call
     * reports under the newer name.
     */
    private static String s_eventName;
    private static a_2 s_billingClient;
    private static String s_productName;
    private static String TAG = "Google Play Billing";
    /**
     * Purchases from the last successful, non-empty query. Entries are removed one by one by
     * finishTransaction or replaced as a whole by the next non-empty query.
     */
    private static List<Purchase> purchasesList = new ArrayList<>();
    public static void fetchAvailableProducts() {

        // If this check fails, the request is answered with -1 at once and no query is sent.
        if (!s_billingClient.b()) {
            Log.e(TAG, "初始化失败");
            Helper.dispatchEventToJS(s_eventName, -1);
            return;
        }

        List<String> skuList = new ArrayList<>();
        Log.d(TAG, "商品id：" + s_productName);
        // The requested product and the fixed id "gas" are queried together, so the callback may
        // receive up to two entries.
        skuList.add(s_productName);
        skuList.add("gas");

        j.a_2 params = j.c()
            .b(skuList)
            .c("inapp");

        // Only code 0 with a non-empty list goes on; any other code or an empty list sends -1.
        // Each entry in the list is passed to c() in turn.
        s_billingClient.f(params.a(), (billingResult, skuDetailsList) -> {
            Log.d(TAG, String.format("response code:%d list size:%d", billingResult.a(), skuDetailsList.size()));
            // 0 = OK
            if (billingResult.a() == 0 && skuDetailsList.size() > 0) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    String sku = skuDetails.c();
                    String price = skuDetails.b();

                    Log.d(TAG, "sku:" + sku);
                    Log.d(TAG, "price:" + price);

                    {
                        d_2 billingFlowParams = d_2.e().b(skuDetails).a();
                        s_billingClient.c(s_activity, billingFlowParams);
                    }
                }
            } else {
                Helper.dispatchEventToJS(s_eventName, -1);
            }
        });

    }

    public static void finishTransaction(String order) {
        for (final Purchase purchase : purchasesList) {
            // The purchase's b() value is the key compared with order; the same value keys the
            // consume request in handlePurchase.
            if (purchase.b().equals(order)) {
                Log.e(TAG, "完成订单："+order);
                purchasesList.remove(purchase);
                // Leaving the loop right after remove() is required, because continuing a for-each
                // over an ArrayList after removing from it throws ConcurrentModificationException.
                // Only the first match is removed, and an unknown order changes nothing.
                break;
            }
        }
    }

    /**
     * Consumes the purchase. On success it sends a map with code 0, the callback's second argument
     * as token and the purchase's d() as proid. A failure is only logged, so JS receives no event
     * for it.
     */
    private static void handlePurchase(Purchase purchase, boolean isRestore) {
        f_2 consumeParams = f_2
                .b()
                .b(purchase.b())
                .a();

        // In the condition below, && binds tighter than ||. Code 0 always succeeds, but code 8
        // succeeds only when isRestore is true, so a code 8 during a normal purchase is logged as
        // an error.
        g_2 listener = new g_2() {
            @Override
            public void a(e_2 billingResult, String purchaseToken) {
                // 0 = OK; 8 = ITEM_NOT_OWNED, accepted when restoring
                if(billingResult.a() == 0 || isRestore && billingResult.a() == 8) {
                    Log.d(TAG, "onConsumeResponse");
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", 0);
                    map.put("token", purchaseToken);
                    map.put("proid", purchase.d());
                    Helper.dispatchEventToJS(s_eventName, map);
                }
                else {
                    Log.d(TAG, "onConsumeResponse ERROR");
                }
            }
        };

        s_billingClient.a(consumeParams, listener);
    }

    /**
     * True while any purchase from the last query has not yet been removed by finishTransaction.
     */
    public static boolean hasFailedTransaction() {
        Log.d(TAG, "hasFailedTransaction" + purchasesList.size());
        return purchasesList.size() > 0;
    }

    /**
     * A non-zero code, a null list or an empty list leaves purchasesList unchanged, so entries
     * already held survive a query that finds none.
     */
    private void queryPurchase() {

        if (!s_billingClient.b()) {
            Log.d(TAG, "查询订单,初始化失败");
            return;
        }

        Purchase.a_2 result = s_billingClient.e("inapp");

        if (result.c() == 0) {
            if (result.b() != null && !result.b().isEmpty()) {
                purchasesList = result.b();
            }
        }
    }

    /**
     * Each held purchase is consumed again with isRestore true, and each success dispatches its
     * own map under eventName. Entries stay in the list until finishTransaction removes them.
     */
    public static void restoreFailedTransactions(String eventName) {
        BillingBridge.s_eventName = eventName;

        for (final Purchase purchase : purchasesList) {
            Log.d(TAG, "补单");
            handlePurchase(purchase, true);
        }
    }

    public static void startPurchase(final String json) {

        // Parsing and the query run on the UI thread. A missing productName or eventName throws
        // JSONException, which is only printed, so no event reaches JS.
        s_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    JSONObject jobject = new JSONObject(json);

                    s_productName = jobject.getString("productName");
                    s_eventName = jobject.getString("eventName");
                    fetchAvailableProducts();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void init(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException. It is reused
        // for UI-thread work and as the argument to c().
        s_activity = (Activity)context;

        i purchasesUpdatedListener = new i() {

            @Override
            public void a(e_2 billingResult, List<Purchase> purchases) {
                // Code 0 with a null list falls through to the last branch and sends -1.
                if (billingResult.a() == 0
                        && purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase, false);
                    }
                } else if (billingResult.a() == 1) {
                    // 1 = USER_CANCELED
                    Helper.dispatchEventToJS(s_eventName, -2);
                } else {
                    Helper.dispatchEventToJS(s_eventName, -1);
                }
            }
        };

        s_billingClient = a_2.d(s_activity)
                .c(purchasesUpdatedListener)
                .b()
                .a();


        // Only a successful setup triggers the first queryPurchase. A failed setup only logs its
        // code, and purchasesList stays as it was.
        s_billingClient.g(new c_2() {
            @Override
            public void a(e_2 billingResult) {
                if(billingResult.a() == 0) {
                    Log.d(TAG, "onBillingSetupFinished");
                    queryPurchase();
                }
                else {
                    Log.e(TAG, "onBillingSetupFinished ERROR:" + billingResult.a());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "onBillingServiceDisconnected");
            }
        });
    }

    @Override
    public void onResume() {
        queryPurchase();
    }

}
