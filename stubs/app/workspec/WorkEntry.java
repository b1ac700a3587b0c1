// Stand-in for WorkManager's work spec.
package app.workspec;

public final class WorkEntry {
    public final String id;
    public final String workerName;
    private final boolean constrained;

    public WorkEntry(String id, String workerName, boolean constrained) {
        this.id = id;
        this.workerName = workerName;
        this.constrained = constrained;
    }

    /**
     * Fixed flag here; WorkManager derives it from the spec's constraints.
     */
    public boolean isConstrained() {
        return constrained;
    }
}
