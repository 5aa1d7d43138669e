// Stand-in for Facebook's link share content.
package com.facebook.share.c;

import android.net.Uri;

public class f_2 extends d_2 {
    public final Uri link;
    public final String quote;

    private f_2(Uri link, String quote) {
        this.link = link;
        this.quote = quote;
    }

    public static class a_2 {
        private Uri link;
        private String quote;

        public a_2 h(Uri link) {
            this.link = link;
            return this;
        }

        public a_2 p(String quote) {
            this.quote = quote;
            return this;
        }

        public f_2 n() {
            return new f_2(link, quote);
        }
    }
}
