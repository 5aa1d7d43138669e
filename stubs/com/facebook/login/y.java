// Stand-in for Facebook's login result.
package com.facebook.login;

import com.facebook.u;

public class y {
    private final u token;

    y(u token) {
        this.token = token;
    }

    public u a() {
        return token;
    }
}
