// Stands in for Google Maps' MarkerOptions.
package Q2;

import com.google.android.gms.maps.model.LatLng;

public final class c_2 {
    public LatLng z;
    public String A;
    public J2.u_2 C;
    // Anchor, flags, rotation, info-window anchor, alpha and z-index: set by the code, not drawn here.
    public float D;
    public float E;
    public boolean G;
    public boolean H;
    public float I;
    public float J;
    public float K;
    public float L;
    public int N;
    // The marker kind: 1 is an advanced marker. Never set here, so plain.
    public int P;
}
