/*
 * Bridges Firebase Cloud Messaging token retrieval and Firebase Analytics event logging to the
 * script side. getPushToken reports asynchronously under the caller's event name. The report
 * methods log synchronously through the analytics instance that init stores, so init must run
 * before them.
 */
package com.brivetor.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.cocos.service.SDKWrapper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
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
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // Failure sends -1, while success sends the token string itself rather
                        // than a map, so JS tells the two apart by type.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            Helper.dispatchEventToJS(eventName, -1);
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        Log.d(TAG, token);

                        Helper.dispatchEventToJS(eventName, token);
                    }
                });
    }

    public static void report(String eventName) {
        Log.i(TAG, "report: " + eventName);
        // Logs the event with no parameters, and throws NullPointerException if init has not run.
        mFirebaseAnalytics.logEvent(eventName, null);
    }

    /**
     * Every JSON value is copied as a string. Malformed data throws JSONException to the caller
     * before anything is logged.
     */
    public static void reportWithParams(String eventName, String data) throws JSONException {
        JSONObject jobject = new JSONObject(data);
        Iterator<String> iterator = jobject.keys();
        Bundle params = new Bundle();

        while(iterator.hasNext()){
            String key = iterator.next();
            String value = jobject.getString(key);
            params.putString(key, value);
        }

        mFirebaseAnalytics.logEvent(eventName, params);
    }

    public void init(Context context) {
        Log.i(TAG, "初始化 ");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
}
