// Stand-in for Facebook's share dialog: opens the share screen with the link and quote.
package com.facebook.share.d;

import android.app.Activity;
import android.content.Intent;

import com.facebook.internal.a0;
import com.facebook.share.c.d_2;
import com.facebook.share.c.f_2;

public class a_2 extends a0<d_2, com.facebook.share.a_2> {
    public static final int REQUEST_CODE = 64207;

    public a_2(Activity activity) {
        super(activity, REQUEST_CODE);
    }

    /**
     * Always true here; Facebook's ShareDialog.canShow checks whether the content can be shown.
     */
    public static boolean s(Class<? extends d_2> contentType) {
        return true;
    }

    @Override
    protected Intent intent(d_2 content) {
        f_2 link = (f_2) content;
        return new Intent("com.facebook.SHARE").putExtra("link", String.valueOf(link.link)).putExtra("quote", link.quote);
    }

    @Override
    protected com.facebook.share.a_2 result(Intent data) {
        return new com.facebook.share.a_2();
    }
}
