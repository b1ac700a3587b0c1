// Stands in for Google Maps' map-fragment lifecycle helper (SupportMapFragment.q0).
package O2;

import java.util.ArrayList;
import java.util.List;

public final class MapLifecycle {
    // The fragment's delegate (an O2.h_2), null until the fragment has made its map.
    public Object a;
    // Map-ready callbacks registered before the map existed.
    public final List<c_2> h = new ArrayList<>();
}
