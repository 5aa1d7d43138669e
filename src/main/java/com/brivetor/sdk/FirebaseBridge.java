package com.brivetor.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import c.b.b.d.h.d_2;
import c.b.b.d.h.i;

import com.cocos.service.SDKWrapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.brivetor.nativelib.Helper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseBridge implements SDKWrapper.SDKInterface {

    private static FirebaseAnalytics mFirebaseAnalytics;
    private static String TAG = "Firebase SDK";

    public static void getPushToken(final String eventName) {
        FirebaseMessaging.f().h()
                .b(new d_2<String>() {
                    @Override
                    public void a(i<String> task) {
                        if (!task.n()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.i());
                            Helper.dispatchEventToJS(eventName, -1);
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.j();
                        Log.d(TAG, token);

                        Helper.dispatchEventToJS(eventName, token);
                    }
                });
    }

    public static void report(String eventName) {
        Log.i(TAG, "report: " + eventName);
        mFirebaseAnalytics.a(eventName, null);
    }

    public static void reportWithParams(String eventName, String data) throws JSONException {
        JSONObject jobject = new JSONObject(data);
        Iterator<String> iterator = jobject.keys();
        Bundle params = new Bundle();

        while(iterator.hasNext()){
            String key = iterator.next();
            String value = jobject.getString(key);
            params.putString(key, value);
        }

        mFirebaseAnalytics.a(eventName, params);
    }

    public void init(Context context) {
        Log.i(TAG, "初始化 ");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
}
