// Stand-in for Firebase Analytics' measurement service binder: keeps the events it is handed to log.
package measurement;

import java.util.ArrayList;
import java.util.List;

public class MeasurementService {
    public final MeasurementCore core;
    public final List<EventParcel> events = new ArrayList<>();

    public MeasurementService(MeasurementCore core) {
        this.core = core;
    }

    public void handleEvent(EventParcel event, AppInfo app) {
        events.add(event);
    }
}
