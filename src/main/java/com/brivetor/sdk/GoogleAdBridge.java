package com.brivetor.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cocos.service.SDKWrapper;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.f0.b_2;
import com.google.android.gms.ads.f0.c_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;
import com.google.android.gms.ads.r;
import com.brivetor.nativelib.Helper;

import java.util.HashMap;
import java.util.Map;

public class GoogleAdBridge implements SDKWrapper.SDKInterface {
    private static Activity s_activity;
    private static Context mainContext;
    private static b_2 mRewardedAd;
    private static int _code;
    private static String TAG = "GoogleAdBridge";

    public static void playRewardedAd(final String eventName, final String adid) {
        Log.d(TAG, "adid: " + adid);
        _code = -2;
        s_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Use an activity context to get the rewarded video instance.
                f_2 adRequest = new f_2.a_2().c();

                b_2.a(mainContext, adid, adRequest, new c_2() {
                    @Override
                    public void a(m loadAdError) {
                        // Handle the error.
                        Log.d(TAG, "load error：" + loadAdError.c());
                        Log.d(TAG, "load error_code：" + loadAdError.a());
                        mRewardedAd = null;
                        Map<String, Object> map = new HashMap<>();
                        map.put("code", -1);
                        map.put("error_code", loadAdError.a());

                        Helper.dispatchEventToJS(eventName, map);
                    }

                    @Override
                    public void b(b_2 rewardedAd) {
                        Log.d(TAG, "Ad was loaded.");
                        mRewardedAd = rewardedAd;

                        mRewardedAd.b(new l() {
                            @Override
                            public void b() {
                                // Called when ad dismissed the full screen content.
                                Log.d(TAG, "Ad was dismissed." + _code);
                                mRewardedAd = null;

                                Helper.dispatchEventToJS(eventName, _code);
                            }

                            @Override
                            public void c(a_2 adError) {
                                // Called when ad failed to show full screen content.
                                Log.d(TAG, "Ad failed to show.");
                                Map<String, Object> map = new HashMap<>();
                                map.put("code", -1);
                                map.put("error_code", adError.a());
                                Helper.dispatchEventToJS(eventName, map);
                            }

                            @Override
                            public void e() {
                                // Called when ad showed the full screen content.
                                Log.d(TAG, "Ad was shown.");
                            }
                        });

                        mRewardedAd.c(s_activity, new r() {
                            @Override
                            public void a(com.google.android.gms.ads.f0.a_2 rewardItem) {
                                Log.d(TAG, "The user earned the reward.");
                                _code = 0;
                                int rewardAmount = rewardItem.b();
                                String rewardType = rewardItem.a();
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
        s_activity = (Activity)context;
        o.a(context, new com.google.android.gms.ads.a0.c_2() {
            @Override
            public void a(com.google.android.gms.ads.a0.b_2 initializationStatus) {
                Map<String, com.google.android.gms.ads.a0.a_2> statusMap = initializationStatus.a();
                for (Map.Entry<String, com.google.android.gms.ads.a0.a_2> entry : statusMap.entrySet()) {
                    com.google.android.gms.ads.a0.a_2 status = entry.getValue();
                    com.google.android.gms.ads.a0.a_2.a_3 state = status.b();
                    Log.d(TAG, "key = " + entry.getKey() + ", state = " + state.name() + ", desc = " + status.a());
                }
            }
        });
    }
}
