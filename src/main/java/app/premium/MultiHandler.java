/*
 * Bundles small callbacks and helpers. It holds string builders, a negating predicate, a reporter
 * for the app's minSdkVersion, error and success loggers, a registrar lookup, and task handlers
 * that either log a failed token fetch or return fixed values.
 */
package app.premium;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.internal.ads.uE;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.ScheduledExecutorService;

/**
 * One class serving many single-method callback interfaces. kind picks the branch in accept and g; the
 * other methods ignore it.
 */
public final class MultiHandler implements Predicate, Action, l6.b_2, Y3.c_2, Y2.d_2, Y2.h_2, Y2.a_2, Consumer, J4.f_2.a_2, G0.g_2.e_2 {
    public final int kind;

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Example: concatNumber(7, "a", "b") returns "a7b".
     */
    public static String concatNumber(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    /**
     * The caller's builder keeps the additions, and the return value is everything sb holds, not
     * just the new part.
     */
    public static String appendNumber(StringBuilder sb, int number, String suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder startBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static void logConcat(String value, String prefix, String tag) {
        // prefix comes before value, and a null value becomes "null".
        uE.f(tag, prefix.concat(String.valueOf(value)));
    }

    @Override
    public final void a(G0.g_2.d_2 handler, G0.g_2 source) {
        handler.e(source);
    }

    /**
     * Returns true for false and false for true; a value that is not a Boolean throws
     * ClassCastException.
     */
    @Override
    public final boolean test(Object value) {
        // Unboxing throws NullPointerException if value is null.
        return !((Boolean) value).booleanValue();
    }

    /**
     * Returns "" when the application info is missing or the device runs below API 24, which lacks
     * the minSdkVersion field. Otherwise it returns the number as text, such as "21".
     */
    @Override
    public String c(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        return String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public void accept(Object error) {
        switch (this.kind) {
            case 17:
                // Every branch casts error to Throwable, so any other type throws
                // ClassCastException.
                k5.c_2.n("Cache write error: " + ((Throwable) error).getMessage());
                break;
            case 18:
                k5.c_2.n("Cache read error: " + ((Throwable) error).getMessage());
                break;
            default:
                k5.c_2.n("Impressions store read fail: " + ((Throwable) error).getMessage());
                break;
        }
    }

    @Override
    public Object g(Y3.s_2 container) {
        switch (this.kind) {
            case 2:
                // Kind 2 passes the container to FirebaseInstallationsRegistrar; every other kind
                // ignores it and returns the executor held by ExecutorsRegistrar.c.
                return FirebaseInstallationsRegistrar.a(container);
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
        }
    }

    @Override
    public final void h(Y2.i_2 task) {
        // A true task.n() ends quietly; otherwise the warning carries task.i() as its throwable.
        if (task.n()) {
            return;
        }
        Log.w("ContentValues", "Fetching FCM registration token failed", task.i());
    }

    @Override
    public Y2.i_2 i(Object result) {
         return Y2.l_2.e(null);
    }

    @Override
    public Object k(Y2.i_2 task) {
         // Ignores the task and always answers -1, boxed as an Integer.
         return -1;
    }

    @Override
    public final void run() {
        k5.c_2.l("Impression store write success");
    }
}
