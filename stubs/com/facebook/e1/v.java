// Stand-in for Facebook's app events logger: logs each event with its parameters, Facebook's servers not being here.
package com.facebook.e1;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public class v {
    private static final String TAG = "AppEventsLogger";

    public static v e(Context context) {
        return new v();
    }

    public void b(String name) {
        c(name, null);
    }

    public void c(String name, Bundle params) {
        // Only logs; Facebook's logger uploads events.
        Log.i(TAG, name + " " + params);
    }

    public void d(BigDecimal amount, Currency currency, Bundle params) {
        c("purchase " + amount + " " + currency, params);
    }
}
