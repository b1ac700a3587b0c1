// Stand-in for AndroidX's font callback holder.
package app.typefaces;

import android.graphics.Typeface;

public final class FontLoader {
    public interface Callback {
        void onLoaded(Typeface typeface);
    }
}
