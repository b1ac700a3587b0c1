// Stands in for a holder of Google Maps' factory delegates.
package B3;

public final class d_2 {
    // Set when the first map is made (SupportMapFragment), as the maps initializer does.
    public static O2.CameraUpdateFactory A;
    public static O2.DescriptorFactory B;
}
