// Stand-in for Facebook's exception.
package com.facebook;

public class i0 extends RuntimeException {
    public i0(String message) {
        super(message);
    }
}
