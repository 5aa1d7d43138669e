// Stand-in for Facebook's callback.
package com.facebook;

public interface f0<T> {
    void a(T result);

    void b();

    void c(i0 error);
}
