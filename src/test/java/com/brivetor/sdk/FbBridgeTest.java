/*
 * Checks FbBridge's sign-in, share and event reports, answering through AppRun each screen the
 * bridge opens. The current Facebook token is held statically, so the sign-in test logs out first
 * in order to start with no token.
 */
package com.brivetor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brivetor.AppRun;
import com.facebook.login.w;

import java.util.List;

import org.junit.Test;

public class FbBridgeTest extends AppRun {

    @Test
    public void signInAnswersTheTokenAndKeepsItUntilLogout() {
        FbBridge.doSdkLoginOut();
        FbBridge.doSdkLogin("login");
        Intent signedIn = new Intent().putExtra(w.EXTRA_TOKEN, "token-1").putExtra(w.EXTRA_USER_ID, "1001");
        assertTrue(answerScreen(Activity.RESULT_OK, signedIn));
        // A signed-in answer carries the token text, the user id and code 0.
        assertEquals("{\"access_token\":\"token-1\",\"uid\":\"1001\",\"code\":0}", sent("login").get(0));

        FbBridge.doSdkLogin("login");
        // With a token kept, a new sign-in opens no screen and sends the same answer again.
        assertFalse(answerScreen(Activity.RESULT_OK, signedIn));
        assertEquals(sent("login").get(0), sent("login").get(1));

        FbBridge.doSdkLoginOut();
        FbBridge.doSdkLogin("login");
        assertTrue(answerScreen(Activity.RESULT_CANCELED, null));
        FbBridge.doSdkLogin("login");
        assertTrue(answerScreen(Activity.RESULT_FIRST_USER, null));
        // A cancelled sign-in answers -2; any other code, here RESULT_FIRST_USER, reaches the
        // callback as an error and answers -1.
        assertEquals(List.of("-2", "-1"), sent("login").subList(2, 4));
    }

    @Test
    public void shareAnswersFromTheShareScreen() {
        String link = "{\"title\":\"Beat my score\",\"shareUrl\":\"https://example.com/game\"}";
        for (int result : new int[]{Activity.RESULT_OK, Activity.RESULT_CANCELED, Activity.RESULT_FIRST_USER}) {
            FbBridge.doShare("share", link);
            assertTrue(answerScreen(result, new Intent()));
        }
        // Sharing maps results the same way: OK gives 0, a cancel gives -2 and any other code
        // gives -1.
        assertEquals(List.of("0", "-2", "-1"), sent("share"));
    }

    @Test
    public void reportsReachTheEventsLogger() throws Exception {
        FbBridge.report("level_up");
        FbBridge.reportWithParams("level_end", "{\"level\":\"3\"}");
        FbBridge.reportPurchase("{\"revenue\":\"1.99\",\"currency\":\"USD\",\"item\":\"gems_100\"}");
        FbBridge.reportRegistered("email");
        // level_up has no parameters, so the logger prints null; the purchase takes revenue and
        // currency out as amount and currency and leaves item in the bundle; email becomes the
        // registration method.
        assertEquals(List.of("level_up null", "level_end Bundle[{level=3}]", "purchase 1.99 USD Bundle[{item=gems_100}]",
                "fb_mobile_complete_registration Bundle[{fb_registration_method=email}]"), logged("AppEventsLogger"));
    }
}
