// Stand-in for the Cocos Creator engine's SDKWrapper: the engine hands each SDK bridge the activity.
package com.cocos.service;

import android.content.Context;
import android.content.Intent;

public class SDKWrapper {
    public interface SDKInterface {
        default void init(Context context) {}
        default void onResume() {}
        default void onActivityResult(int requestCode, int resultCode, Intent data) {}
    }
}
