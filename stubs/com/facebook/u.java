// Stand-in for Facebook's access token; the current one is set by the login manager.
package com.facebook;

import java.util.Date;
import java.util.Set;

public class u {
    private static u current;
    private final String token;
    private final String userId;
    private final Set<String> permissions;
    private final Date expires;

    public u(String token, String userId, Set<String> permissions, Date expires) {
        this.token = token;
        this.userId = userId;
        this.permissions = permissions;
        this.expires = expires;
    }

    public static u e() {
        return current;
    }

    /**
     * Only holds the token in memory; the Facebook SDK also persists the current token.
     */
    public static void setCurrent(u token) {
        current = token;
    }

    public String n() {
        return token;
    }

    public String o() {
        return userId;
    }

    public Set<String> l() {
        return permissions;
    }

    public Date i() {
        return expires;
    }
}
