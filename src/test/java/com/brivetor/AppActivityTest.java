/*
 * Checks that starting the activity sets Helper's activity and brings billing, Firebase and the ad
 * bridge to their logged ready states.
 */
package com.brivetor;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brivetor.nativelib.Helper;

import org.junit.Test;

public class AppActivityTest extends AppRun {
    @Test
    public void startSetsEveryBridgeGoing() {
        assertSame(activity, Helper.getActivity());
        assertTrue(logged("Google Play Billing").contains("onBillingSetupFinished"));
        assertTrue(logged("Firebase SDK").contains("初始化 "));
        assertTrue(logged("GoogleAdBridge").get(0).contains("state = READY"));
    }
}
