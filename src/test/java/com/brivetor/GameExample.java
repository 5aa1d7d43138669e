/*
 * Plays one game session against the stubs as a readable script rather than a check: it asserts
 * nothing and streams the log to standard output, where each event sent to the scripts shows. It
 * restores a purchase owned before start, buys while the store declines and then while it pays,
 * signs in and shares through answered screens, reports analytics, and plays one ad with an ad
 * unit and one without.
 */
package com.brivetor;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.a_2;
import com.brivetor.sdk.BillingBridge;
import com.brivetor.sdk.FbBridge;
import com.brivetor.sdk.FirebaseBridge;
import com.brivetor.sdk.GoogleAdBridge;
import com.facebook.login.w;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The example: plays the scripts' calls; the log shows what reached them. */
public class GameExample extends AppRun {

    @Before
    @Override
    public void start() {
        ShadowLog.stream = System.out;
        a_2.addOwned("gems_100"); // paid while the game was closed
        // The purchase is added before the activity starts, so billing can already find it on the
        // first resume.
        super.start();
    }

    @Test
    public void play() throws Exception {
        if (BillingBridge.hasFailedTransaction()) {
            BillingBridge.restoreFailedTransactions("restore");
            // Finishing with the restored token consumes that purchase, so it is no longer owned.
            BillingBridge.finishTransaction(new JSONObject(sent("restore").get(0)).getString("token"));
        }
        BillingBridge.startPurchase("{\"productName\":\"gems_500\",\"eventName\":\"buy\"}");
        BillingBridge.startPurchase("{\"productName\":\"gems_500\"}"); // a mistake: no eventName, no answer
        // From here on the store pays, so coins_50 gets a paid answer rather than a cancel.
        a_2.setPaying(true);
        BillingBridge.startPurchase("{\"productName\":\"coins_50\",\"eventName\":\"buy\"}");

        FbBridge.doSdkLogin("login");
        answerScreen(Activity.RESULT_OK, new Intent().putExtra(w.EXTRA_TOKEN, "EAAB-token").putExtra(w.EXTRA_USER_ID, "1001"));
        // The token from the first sign-in is still kept, so this call opens no screen and the
        // answerScreen that follows has nothing to answer.
        FbBridge.doSdkLogin("login");
        String link = "{\"title\":\"Beat my score\",\"shareUrl\":\"https://example.com/game\"}";
        FbBridge.doShare("share", link);
        answerScreen(Activity.RESULT_OK, new Intent());
        FbBridge.doShare("share", link);
        answerScreen(Activity.RESULT_CANCELED, null);
        FbBridge.report("level_up");
        FbBridge.reportWithParams("level_end", "{\"level\":\"3\",\"stars\":\"2\"}");
        FbBridge.reportPurchase("{\"revenue\":\"1.99\",\"currency\":\"USD\",\"item\":\"coins_50\"}");
        FbBridge.reportRegistered("email");
        FbBridge.doSdkLoginOut();

        FirebaseBridge.getPushToken("push");
        FirebaseBridge.report("tutorial_begin");
        FirebaseBridge.reportWithParams("level_end", "{\"level\":\"3\",\"stars\":\"2\"}");

        GoogleAdBridge.playRewardedAd("ad", "rewarded_unit");
        // An empty ad unit fails to load, so the scripts get an error answer instead of a reward.
        GoogleAdBridge.playRewardedAd("ad", "");
    }
}
