// Stands in for Google Maps' BitmapDescriptor: a marker icon.
package J2;

import android.graphics.Bitmap;

// No renderer here draws the icon, so it is not kept.
public final class u_2 {
    public u_2(Bitmap a) {
    }
}
