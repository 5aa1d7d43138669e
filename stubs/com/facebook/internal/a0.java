// Stand-in for Facebook's dialog: its screen's answer comes back through the activity's result.
package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;

import com.facebook.d0;
import com.facebook.f0;

public abstract class a0<CONTENT, RESULT> {
    private final Activity activity;
    private final int requestCode;

    protected a0(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    protected abstract Intent intent(CONTENT content);

    protected abstract RESULT result(Intent data);

    public void h(d0 callbackManager, f0<RESULT> callback) {
        callbackManager.register(requestCode, callback, this::result);
    }

    public void j(CONTENT content) {
        activity.startActivityForResult(intent(content), requestCode);
    }
}
