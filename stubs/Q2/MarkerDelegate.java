// Stands in for Google Maps' marker delegate: one marker the map keeps in memory.
package Q2;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegate {
    public final String id;
    public final LatLng position;
    public final String title;
    public final J2.u_2 icon;

    public MarkerDelegate(String id, LatLng position, String title, J2.u_2 icon) {
        this.id = id;
        this.position = position;
        this.title = title;
        this.icon = icon;
    }

    public String k() {
        return id;
    }
}
