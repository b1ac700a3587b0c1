// Stand-in for the Mobile Ads SDK's runtime singleton and its error reporter (no service here: it keeps the reports).
package app.adruntime;

import java.util.ArrayList;
import java.util.List;

public final class AdRuntime {
    public static AdRuntime instance = new AdRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public final List<Throwable> reported = new ArrayList<>();

        public void report(String where, Throwable t) {
            reported.add(t);
        }
    }
}
