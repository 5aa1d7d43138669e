/*
 * Checks that a rewarded ad answers 0 once its reward is given, and that an empty ad unit answers
 * -1 carrying the load error's code 1.
 */
package com.brivetor.sdk;

import static org.junit.Assert.assertEquals;

import com.brivetor.AppRun;

import java.util.List;

import org.junit.Test;

public class GoogleAdBridgeTest extends AppRun {

    @Test
    public void rewardedAdAnswersAfterTheRewardAndFailsWithoutAnAdUnit() {
        GoogleAdBridge.playRewardedAd("ad", "rewarded_unit");
        GoogleAdBridge.playRewardedAd("ad", "");
        assertEquals(List.of("0", "{\"code\":-1,\"error_code\":1}"), sent("ad"));
    }
}
