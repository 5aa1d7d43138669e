/*
 * Checks that the push token reaches the scripts non-empty and unchanged on a second request, and
 * that events reach the analytics log, where null stands for an event with no parameters.
 */
package com.brivetor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brivetor.AppRun;

import java.util.List;

import org.junit.Test;

public class FirebaseBridgeTest extends AppRun {

    @Test
    public void pushTokenIsKept() {
        FirebaseBridge.getPushToken("push");
        FirebaseBridge.getPushToken("push");
        List<String> tokens = sent("push");
        assertFalse(tokens.get(0).isEmpty());
        assertEquals(tokens.get(0), tokens.get(1));
    }

    @Test
    public void reportsReachAnalytics() throws Exception {
        FirebaseBridge.report("tutorial_begin");
        FirebaseBridge.reportWithParams("level_end", "{\"level\":\"3\"}");
        assertEquals(List.of("tutorial_begin null", "level_end Bundle[{level=3}]"), logged("FirebaseAnalytics"));
    }
}
