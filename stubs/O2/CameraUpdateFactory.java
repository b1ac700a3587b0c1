// Stands in for Google Maps' camera-update factory delegate (B3.d_2.A).
package O2;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    // A move-to-target update is its target; the map's K0 applies it.
    public LatLng K2(LatLng latLng) {
        return latLng;
    }
}
