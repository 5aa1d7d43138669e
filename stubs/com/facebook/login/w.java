// Stand-in for Facebook's login manager: the sign-in screen belongs to Facebook's app; its answer comes back
// through the activity's result, a RESULT_OK carrying the token text and user id as extras.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.d0;
import com.facebook.f0;
import com.facebook.u;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class w {
    public static final int REQUEST_CODE = 64206;
    public static final String EXTRA_TOKEN = "access_token";
    public static final String EXTRA_USER_ID = "user_id";
    private static final w instance = new w();
    private Set<String> permissions = new HashSet<>();

    public static w g() {
        return instance;
    }

    public void q(d0 callbackManager, f0<y> callback) {
        callbackManager.register(REQUEST_CODE, callback, data -> {
            // The expiry is fixed at 60 days; Facebook's login reads the expiry from the sign-in
            // answer.
            Date expires = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60));
            u token = new u(data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_USER_ID), permissions, expires);
            u.setCurrent(token);
            return new y(token);
        });
    }

    public void l(Activity activity, Collection<String> permissions) {
        this.permissions = new HashSet<>(permissions);
        Intent intent = new Intent("com.facebook.LOGIN").putExtra("permissions", String.join(",", permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void m() {
        u.setCurrent(null);
    }
}
