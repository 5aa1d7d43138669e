// Stand-in for Google Play Billing's product details query.
package com.android.billingclient.api;

import java.util.List;

public class j {
    final List<String> ids;

    private j(List<String> ids) {
        this.ids = ids;
    }

    public static a_2 c() {
        return new a_2();
    }

    public static class a_2 {
        private List<String> ids;

        public a_2 b(List<String> ids) {
            this.ids = ids;
            return this;
        }

        /**
         * Ignores the type; Play Billing's query builder keeps it.
         */
        public a_2 c(String type) {
            return this;
        }

        public j a() {
            return new j(ids);
        }
    }
}
