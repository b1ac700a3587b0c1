// Stands in for Google Maps' GoogleMap, with its nested info-window click listener.
package O2;

public final class a_2 {
    public final MapDelegate a;

    public a_2(MapDelegate a) {
        this.a = a;
    }

    // The info-window click listener.
    public interface a_3 {
        void i(Q2.b_2 marker);
    }
}
