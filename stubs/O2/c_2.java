// Stands in for Google Maps' OnMapReadyCallback.
package O2;

public interface c_2 {
    void c(a_2 googleMap);
}
