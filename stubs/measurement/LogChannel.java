// Stand-in for a Firebase Analytics log level; writes to android.util.Log under tag "FA".
package measurement;

import android.util.Log;

public final class LogChannel {
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void logMessage(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(String message) {
        logMessage(message);
    }

    public void logWithArg(Object value, String message) {
        logMessage(message.trim() + " " + value);
    }

    public void logWithArgs(Object a, Object b, String message) {
        logMessage(message + ": " + a + ", " + b);
    }
}
