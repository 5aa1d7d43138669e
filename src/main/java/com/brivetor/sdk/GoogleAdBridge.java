/*
 * Loads a rewarded ad from Google Mobile Ads on each request, shows it as soon as it loads, and
 * reports the outcome to the caller's event name. _code carries the outcome between callbacks:
 * playRewardedAd sets it to -2, the reward listener sets it to 0, and the dismissal callback sends
 * whatever it holds. Load and show failures instead send a map with code -1 and the SDK's error
 * code. init stores the context and activity that later calls need, and starts the SDK.
 */
package com.brivetor.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cocos.service.SDKWrapper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.brivetor.nativelib.Helper;

import java.util.HashMap;
import java.util.Map;

public class GoogleAdBridge implements SDKWrapper.SDKInterface {
    private static Activity s_activity;
    private static Context mainContext;
    /**
     * Holds the ad only from loading until dismissal; it is cleared on dismissal or on a failed
     * load.
     */
    private static RewardedAd mRewardedAd;
    /**
     * Shared by all calls, so two requests in flight at once read and write the same value.
     */
    private static int _code;
    private static String TAG = "GoogleAdBridge";

    public static void playRewardedAd(final String eventName, final String adid) {
        Log.d(TAG, "adid: " + adid);
        // Reset before each request, so a reward earned in an earlier ad cannot carry into this
        // result.
        _code = -2;
        s_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Use an activity context to get the rewarded video instance.
                AdRequest adRequest = new AdRequest.Builder().build();

                RewardedAd.load(mainContext, adid, adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, "load error：" + loadAdError.getMessage());
                        Log.d(TAG, "load error_code：" + loadAdError.getCode());
                        mRewardedAd = null;
                        Map<String, Object> map = new HashMap<>();
                        map.put("code", -1);
                        map.put("error_code", loadAdError.getCode());

                        Helper.dispatchEventToJS(eventName, map);
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        Log.d(TAG, "Ad was loaded.");
                        mRewardedAd = rewardedAd;

                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad dismissed the full screen content.
                                Log.d(TAG, "Ad was dismissed." + _code);
                                mRewardedAd = null;

                                // Sends 0 if onUserEarnedReward ran before dismissal and -2
                                // otherwise. For example, closing the ad early leaves _code at -2,
                                // and that is what JS receives.
                                Helper.dispatchEventToJS(eventName, _code);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad failed to show full screen content.
                                Log.d(TAG, "Ad failed to show.");
                                Map<String, Object> map = new HashMap<>();
                                map.put("code", -1);
                                map.put("error_code", adError.getCode());
                                Helper.dispatchEventToJS(eventName, map);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad showed the full screen content.
                                Log.d(TAG, "Ad was shown.");
                            }
                        });

                        // Showing happens inside the load callback, so each request loads a fresh
                        // ad and nothing is kept for later.
                        mRewardedAd.show(s_activity, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                Log.d(TAG, "The user earned the reward.");
                                // Only this callback moves the result from -2 to 0. The amount and
                                // type are logged but never sent to JS.
                                _code = 0;
                                int rewardAmount = rewardItem.getAmount();
                                String rewardType = rewardItem.getType();
                                Log.d(TAG, "rewardAmount: " + rewardAmount + " rewardType: " + rewardType);
                            }
                        });
                    }
                });
            }
        });
    }

    public void init(Context context) {
        mainContext = context;
        // The same context is stored twice, once cast to Activity; a context that is not an
        // Activity throws ClassCastException here.
        s_activity = (Activity)context;
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The completion callback only logs each adapter's state. playRewardedAd does not
                // wait for it.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (Map.Entry<String, AdapterStatus> entry : statusMap.entrySet()) {
                    AdapterStatus status = entry.getValue();
                    AdapterStatus.State state = status.getInitializationState();
                    Log.d(TAG, "key = " + entry.getKey() + ", state = " + state.name() + ", desc = " + status.getDescription());
                }
            }
        });
    }
}
