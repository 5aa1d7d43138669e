// Stand-in for Google Play services' task: complete and successful from the start, its work being done here.
package c.b.b.d.h;

public class i<T> {
    private final T result;

    public i(T result) {
        this.result = result;
    }

    public i<T> b(d_2<T> listener) {
        listener.a(this);
        return this;
    }

    public boolean n() {
        return true;
    }

    public Exception i() {
        return null;
    }

    public T j() {
        return result;
    }
}
