// Stand-in for Google Play Billing's client, the store not being here: it connects at once and answers unpaid
// ("user cancelled") unless a test's own call makes it pay; it keeps the owned purchases until they are consumed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;

public class a_2 {
    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean paying;
    private final i purchasesListener;
    private boolean ready;

    private a_2(i purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static a_3 d(Context context) {
        return new a_3();
    }

    /** For tests only: makes the store pay for each purchase flow, or stop paying. */
    public static void setPaying(boolean pay) {
        paying = pay;
    }

    /** For tests only, and for the flow once paid: records an owned purchase of the product. */
    public static Purchase addOwned(String productId) {
        Purchase purchase = new Purchase(UUID.randomUUID().toString(), productId);
        owned.add(purchase);
        return purchase;
    }

    public boolean b() {
        return ready;
    }

    public void g(c_2 listener) {
        ready = true;
        // Connects at once, unlike Google Play Billing's background connection.
        listener.a(new e_2(0));
    }

    public Purchase.a_2 e(String type) {
        return new Purchase.a_2(0, new ArrayList<>(owned));
    }

    public void f(j params, BiConsumer<e_2, List<SkuDetails>> listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String id : params.ids) {
            details.add(new SkuDetails(id));
        }
        listener.accept(new e_2(0), details);
    }

    public e_2 c(Activity activity, d_2 params) {
        if (paying) {
            // Answers before returning, unlike Google Play Billing, which answers once the
            // purchase screen closes.
            purchasesListener.a(new e_2(0), Collections.singletonList(addOwned(params.details.c())));
        } else {
            purchasesListener.a(new e_2(1), null);
        }
        return new e_2(0);
    }

    public void a(f_2 params, g_2 listener) {
        boolean held = owned.removeIf(purchase -> purchase.b().equals(params.token));
        listener.a(new e_2(held ? 0 : 8), params.token);
    }

    public static class a_3 {
        private i purchasesListener;

        public a_3 c(i listener) {
            purchasesListener = listener;
            return this;
        }

        public a_3 b() {
            return this;
        }

        public a_2 a() {
            return new a_2(purchasesListener);
        }
    }
}
