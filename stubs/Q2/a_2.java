// Stands in for Google Maps' advanced-marker kind of Marker.
package Q2;

public final class a_2 extends b_2 {
    public a_2(MarkerDelegate a) {
        super(a);
    }
}
