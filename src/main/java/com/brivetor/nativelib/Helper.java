/*
 * Keeps the activity the engine passes to init, so code with no context can look it up statically,
 * and sends named events to the scripts through the engine's script bridge. Both getters return
 * null until init has run.
 */
package com.brivetor.nativelib;

import android.app.Activity;
import android.content.Context;

import com.cocos.lib.JsbBridgeWrapper;
import com.cocos.service.SDKWrapper;

import java.util.Map;

import org.json.JSONObject;

public class Helper implements SDKWrapper.SDKInterface {

    private static Activity s_activity;

    public static Activity getActivity() {
        return s_activity;
    }

    public static Context getContext() {
        return s_activity;
    }

    // value: an int, a String, or a Map sent as its JSON object
    public static void dispatchEventToJS(String eventName, Object value) {
        // A Map is sent as its JSON object text and anything else through String.valueOf, so 5
        // goes as "5" and null as "null".
        String arg = value instanceof Map ? new JSONObject((Map<?, ?>) value).toString() : String.valueOf(value);
        JsbBridgeWrapper.getInstance().dispatchEventToScript(eventName, arg);
    }

    @Override
    public void init(Context context) {
        s_activity = (Activity) context;
    }
}
