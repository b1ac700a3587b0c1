// Stand-in for AndroidX's font loading job; Pending is a request waiting for its typeface.
package app.fontjobs;

import app.common.CommonBase;
import app.typefaces.FontLoader;

public final class FontJob {
    public static class Pending extends CommonBase {
        public final FontLoader.Callback callback;

        public Pending(FontLoader.Callback callback) {
            this.callback = callback;
        }
    }
}
