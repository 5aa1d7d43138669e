// Stand-in for the Cocos Creator engine's script bridge: logs and keeps, in order, each event sent to the scripts.
package com.cocos.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class JsbBridgeWrapper {
    private static final JsbBridgeWrapper instance = new JsbBridgeWrapper();
    public final List<String[]> events = new ArrayList<>();

    public static JsbBridgeWrapper getInstance() {
        return instance;
    }

    public void dispatchEventToScript(String eventName, String arg) {
        Log.i("JsbBridgeWrapper", eventName + ": " + arg);
        events.add(new String[]{eventName, arg});
    }
}
