// Stand-in for the Cocos Creator engine's script bridge: logs each event and keeps what reached the game's scripts, in order.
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
