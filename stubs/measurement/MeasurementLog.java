// Stand-in for Firebase Analytics' logger: one channel per level.
package measurement;

import android.util.Log;

public final class MeasurementLog {
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel error = new LogChannel(Log.ERROR);
}
