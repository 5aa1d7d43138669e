// Stand-in for Facebook's callback manager: hands an activity result to the callback registered for its request code.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class d0 {
    private final Map<Integer, BiConsumer<Integer, Intent>> callbacks = new HashMap<>();

    /** Registers a screen's callback: RESULT_OK succeeds with what success makes of the Intent. */
    public <T> void register(int requestCode, f0<T> callback, Function<Intent, T> success) {
        callbacks.put(requestCode, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.a(success.apply(data));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.b();
            } else {
                callback.c(new i0("result code " + resultCode));
            }
        });
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        BiConsumer<Integer, Intent> callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        callback.accept(resultCode, data);
        return true;
    }

    public static class a_2 {
        public static d0 a() {
            return new d0();
        }
    }
}
