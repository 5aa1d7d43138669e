// Stand-in for Google Mobile Ads, no ad network being here: it initializes at once as one ready adapter.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.a0.a_2;
import com.google.android.gms.ads.a0.b_2;
import com.google.android.gms.ads.a0.c_2;

import java.util.Collections;

public class o {
    public static void a(Context context, c_2 listener) {
        a_2 status = new a_2(a_2.a_3.READY, "Stand-in ads adapter");
        listener.a(new b_2(Collections.singletonMap(o.class.getName(), status)));
    }
}
