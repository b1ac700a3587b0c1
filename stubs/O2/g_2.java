// Stands in for Google Maps' internal wrapper of a map-ready callback.
package O2;

public final class g_2 {
    public final c_2 a;

    public g_2(c_2 a) {
        this.a = a;
    }
}
