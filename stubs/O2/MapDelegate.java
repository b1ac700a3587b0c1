// Stands in for Google Maps' map delegates: the fragment's (c2, getMapAsync) and the map's (markers, camera).
package O2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import java.util.ArrayList;
import java.util.List;

// Without a renderer the fragment has nothing but its one map, so one object plays both delegates and
// keeps in memory what a renderer would draw.
public final class MapDelegate {
    public final List<Q2.MarkerDelegate> markers = new ArrayList<>();
    public LatLng target;
    public LatLngBounds bounds;
    // The info-window listener the code registered; a tap is delivered through it.
    public e_2 infoWindowListener;

    // The map exists before anyone can reach this delegate, so the callback gets it at once.
    public void c2(g_2 callback) {
        callback.a.c(new a_2(this));
    }

    // Its one caller takes no result and passes nothing, so there is nothing to keep.
    public void v1() {
    }

    public void B4(e_2 listener) {
        infoWindowListener = listener;
    }

    public Q2.MarkerDelegate M3(Q2.c_2 options) {
        Q2.MarkerDelegate marker = new Q2.MarkerDelegate("m" + markers.size(), options.z, options.A);
        markers.add(marker);
        return marker;
    }

    public void K0(LatLng update) {
        target = clamp(update);
    }

    // Bounds for the camera target: a target outside them moves to the nearest point inside.
    public void D1(LatLngBounds latLngBounds) {
        bounds = latLngBounds;
        target = clamp(target);
    }

    private LatLng clamp(LatLng t) {
        if (bounds == null || t == null) {
            return t;
        }
        return new LatLng(Math.min(Math.max(t.latitude, bounds.southwest.latitude), bounds.northeast.latitude),
                Math.min(Math.max(t.longitude, bounds.southwest.longitude), bounds.northeast.longitude));
    }
}
