// Stand-in for a library base type: WorkManager's generational key function, and the base of FontJob.Pending.
package app.common;

import app.workspec.WorkEntry;

public class CommonBase {
    public static Object keyOf(WorkEntry spec) {
        return spec.id;
    }
}
