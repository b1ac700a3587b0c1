// Stands in for Firebase platform-info's LibraryVersionComponent (shrunk name J4.f_2); only its version extractor is used.
package J4;

import android.content.Context;

public final class f_2 {
    /** Reads a library version out of the app's context. */
    public interface a_2 {
        String c(Context context);
    }
}
