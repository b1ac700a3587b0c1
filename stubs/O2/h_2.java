// Stands in for Google Maps' map-fragment delegate wrapper held by SupportMapFragment.
package O2;

public final class h_2 {
    public final MapDelegate b;

    public h_2(MapDelegate b) {
        this.b = b;
    }
}
