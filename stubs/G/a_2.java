// Stands in for AndroidX core ContextCompat (shrunk name G.a_2) and its nested drawable helper a_3.
package G;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    /** 0 (PERMISSION_GRANTED) when this process holds the permission. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static final class a_3 {
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
