/*
 * Hosts the game and passes each lifecycle event to the five SDK bridges, always in array order
 * and always after the superclass call: init with this activity on create, then every resume and
 * every activity result. Each bridge receives every activity result, whatever its request code.
 */
package com.brivetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivetor.nativelib.Helper;
import com.brivetor.sdk.BillingBridge;
import com.brivetor.sdk.FbBridge;
import com.brivetor.sdk.FirebaseBridge;
import com.brivetor.sdk.GoogleAdBridge;
import com.cocos.service.SDKWrapper;

public class AppActivity extends Activity {

    /**
     * Helper comes first, so Helper.getActivity already returns this activity when the later
     * bridges' init runs.
     */
    private final SDKWrapper.SDKInterface[] sdks = {
            new Helper(), new BillingBridge(), new FbBridge(), new FirebaseBridge(), new GoogleAdBridge()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (SDKWrapper.SDKInterface sdk : sdks) {
            sdk.init(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (SDKWrapper.SDKInterface sdk : sdks) {
            sdk.onResume();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (SDKWrapper.SDKInterface sdk : sdks) {
            sdk.onActivityResult(requestCode, resultCode, data);
        }
    }
}
