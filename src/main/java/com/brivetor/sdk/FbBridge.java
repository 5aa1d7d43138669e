/*
 * Bridges Facebook login, logout, link sharing and app-event logging to the script side. Login and
 * sharing run on the UI thread and report under the event name each call passes in: a map with
 * code 0 on login success, 0 on share success, -2 on cancel and -1 on errors. Their callbacks are
 * registered on the shared callbackManager, which gets results through onActivityResult. init
 * creates both callbackManager and logger, so it must run before any login, share or report call.
 */
package com.brivetor.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.cocos.service.SDKWrapper;
import com.facebook.d0;
import com.facebook.e1.v;
import com.facebook.f0;
import com.facebook.i0;
import com.facebook.internal.a0;
import com.facebook.login.w;
import com.facebook.login.y;
import com.facebook.share.c.d_2;
import com.facebook.share.c.f_2;
import com.facebook.share.d.a_2;
import com.facebook.u;
import com.brivetor.nativelib.Helper;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FbBridge implements SDKWrapper.SDKInterface  {

    private static String TAG = "Facebook SDK";
    /**
     * Created in init. Login and share callbacks register on it, and onActivityResult feeds it.
     */
    private static d0 callbackManager;
    /**
     * Created in init. Every report method writes through it.
     */
    private static v logger;

    public static void doSdkLogin(final String eventName) {
        final String[] permissions = {"public_profile"};

        Helper.getActivity().runOnUiThread(new Runnable(){
            public void run() {

                // When isValidToken passes, the value from u.e() goes straight to JS without
                // opening login: its n() as access_token and its o() as uid.
                if (isValidToken(permissions)) {
                    u accessToken = u.e();
                    Map<String, Object> map = new HashMap<>();
                    map.put("access_token", accessToken.n());
                    map.put("uid", accessToken.o());
                    map.put("code", 0);
                    Helper.dispatchEventToJS(eventName, map);
                }
                else {
                    // The callback is registered before l() is called, so it is in place when the
                    // result comes back through onActivityResult. eventName is captured for each
                    // call rather than stored in a shared field.
                    w.g().q(callbackManager, new f0<y>() {
                        @Override
                        public void b() {
                            Log.w(TAG, "onCancel");
                            Helper.dispatchEventToJS(eventName, -2);
                        }

                        @Override
                        public void c(i0 exception) {
                            Log.e(TAG, exception.toString());
                            Helper.dispatchEventToJS(eventName, -1);
                        }

                        @Override
                        public void a(y loginResult) {
                            Log.d(TAG, "onSuccess");
                            u accessToken = loginResult.a();
                            Map<String, Object> map = new HashMap<>();
                            map.put("access_token", accessToken.n());
                            map.put("uid", accessToken.o());
                            map.put("code", 0);

                            Helper.dispatchEventToJS(eventName, map);
                        }
                    });

                    w.g().l((Activity) Helper.getContext(), Arrays.asList(permissions));
                }

            }
        });
    }

    /**
     * Runs m() on the UI thread and dispatches no event, so JS gets no confirmation.
     */
    public static void doSdkLoginOut() {
        Helper.getActivity().runOnUiThread(new Runnable(){
            public void run() {
                w.g().m();
            }
        });
    }

    public static void doShare(final String eventName, final String data) {
        Log.e("doSdkShare", data);
        try {
            // The JSON is parsed on the calling thread. A missing title or shareUrl throws
            // JSONException, which is only printed, so no event is sent.
            JSONObject jobject = new JSONObject(data);
            final String title = jobject.getString("title");
            final String shareUrl = jobject.getString("shareUrl");

            // 运行在主线程
            Helper.getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    f_2 content = new f_2.a_2()
                            .h(Uri.parse(shareUrl))
                            .p(title)
                            .n();

                    // If s() rejects this content class, -1 is sent and no dialog is created.
                    if (a_2.s(f_2.class)) {
                        a0<d_2, com.facebook.share.a_2> shareDialog = new a_2(Helper.getActivity());
                        shareDialog.h(callbackManager, new f0<com.facebook.share.a_2>() {

                            @Override
                            public void b() {
                                Helper.dispatchEventToJS(eventName, -2);
                            }

                            @Override
                            public void c(i0 error) {
                                Helper.dispatchEventToJS(eventName, -1);
                            }

                            @Override
                            public void a(com.facebook.share.a_2 result) {
                                Helper.dispatchEventToJS(eventName, 0);
                            }
                        });

                        // The callback was registered just before this call, so the dialog's
                        // result, forwarded through onActivityResult, reaches it.
                        shareDialog.j(content);
                    } else {
                        Helper.dispatchEventToJS(eventName, -1);
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when u.e() is null or when l() lacks any requested permission. Otherwise it
     * returns true only if i() is strictly after the current time. An empty permissions array
     * skips the loop and leaves only the time check.
     */
    public static boolean isValidToken(String[] permissions) {
        u accessToken = u.e();
        if (accessToken != null) {
            for (String permission : permissions) {
                if (!accessToken.l().contains(permission)) {
                    return false;
                }
            }

            return u.e().i().
                    compareTo(Calendar.getInstance().
                            getTime()) > 0;
        }
        return false;
    }

    public static void report(String eventName) {
        Log.i(TAG, "report: " + eventName);
        // logger is null until init runs, so reporting before then throws NullPointerException.
        logger.b(eventName);
    }

    /**
     * Every key except revenue and currency becomes a string parameter. Revenue is read through
     * toString into a BigDecimal, and currency must be an ISO 4217 code for Currency.getInstance.
     * For example, {"revenue":4.99,"currency":"USD","item":"gem"} logs 4.99 USD with a bundle
     * holding only item. A missing key throws JSONException, a non-numeric revenue throws
     * NumberFormatException, and an unknown currency throws IllegalArgumentException; all of these
     * reach the caller.
     */
    public static void reportPurchase(String data) throws JSONException {
        JSONObject jobject = new JSONObject(data);
        Iterator<String> iterator = jobject.keys();
        Bundle params = new Bundle();

        while(iterator.hasNext()){
            String key = iterator.next();
            String value = jobject.getString(key);
            if (!key.equals("revenue") && !key.equals("currency")) {
                params.putString(key, value);
            }
        }

        logger.d(new BigDecimal(jobject.get("revenue").toString()), Currency.getInstance(jobject.getString("currency")), params);
    }

    public static void reportRegistered(String type) {
        Log.i(TAG, "reportRegistered: " + type);
        Bundle bundle = new Bundle();
        // The event name and parameter key are fixed; only the registration method comes from the
        // caller.
        bundle.putString("fb_registration_method", type);
        logger.c("fb_mobile_complete_registration", bundle);
    }

    /**
     * Every value is copied as a string, so numbers arrive in the bundle as text. Malformed data
     * throws JSONException to the caller before anything is logged.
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

        logger.c(eventName, params);
    }

    @Override
    public void init(Context context) {
        logger = v.e(context);
        callbackManager = d0.a_2.a();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards only once init has created callbackManager; the login and share callbacks
        // registered on it depend on this forwarding.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
