// Stand-in for Google Play services' task completion listener.
package c.b.b.d.h;

public interface d_2<T> {
    void a(i<T> task);
}
