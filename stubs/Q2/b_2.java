// Stands in for Google Maps' Marker.
package Q2;

public class b_2 {
    public final MarkerDelegate a;

    public b_2(MarkerDelegate a) {
        this.a = a;
    }
}
