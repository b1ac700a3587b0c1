// Stands in for Firebase In-App Messaging's Logging (readable name); k5.c_2 is the same logger and does the logging.
package logging;

public final class Logging {
    public static void debug(String message) {
        k5.c_2.l(message);
    }

    public static void warn(String message) {
        k5.c_2.n(message);
    }
}
