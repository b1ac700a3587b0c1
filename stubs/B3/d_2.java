// Stands in for a holder of Google Maps' factory delegates plus the Kotlin stdlib's copyOfRange.
package B3;

import java.util.Arrays;

public final class d_2 {
    // Set when the first map is made (SupportMapFragment), as the maps initializer does.
    public static O2.CameraUpdateFactory A;
    public static O2.DescriptorFactory B;

    public static byte[] e(byte[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }
}
