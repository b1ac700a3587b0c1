// Stands in for Google Maps' BitmapDescriptor: a marker icon.
package J2;

import android.graphics.Bitmap;

public final class u_2 {
    public final Bitmap a;

    public u_2(Bitmap a) {
        this.a = a;
    }
}
