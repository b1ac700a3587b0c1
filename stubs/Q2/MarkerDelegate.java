// Stands in for Google Maps' marker delegate: one marker the map keeps in memory.
package Q2;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegate {
    public final String id;
    public final LatLng position;
    public final String title;

    public MarkerDelegate(String id, LatLng position, String title) {
        this.id = id;
        this.position = position;
        this.title = title;
    }

    public String k() {
        return id;
    }
}
