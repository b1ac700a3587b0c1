// Stands in for Google Maps' bitmap-descriptor factory delegate (B3.d_2.B).
package O2;

import android.graphics.Bitmap;

public final class DescriptorFactory {
    // With no process boundary to cross, the bitmap needs no wrapper.
    public Bitmap x2(Bitmap bitmap) {
        return bitmap;
    }
}
