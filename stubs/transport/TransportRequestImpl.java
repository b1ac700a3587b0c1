// Stands in for Google data transport's TransportContext implementation.
package transport;

import events.Priority;

/**
 * Equality is identity here; the library's TransportContext compares its fields.
 */
public final class TransportRequestImpl implements TransportRequest {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    public TransportRequestImpl(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }
}
