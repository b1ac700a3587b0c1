// Stands in for Google data transport's TransportContext: which backend, with which extras and priority.
package transport;

import events.Priority;

public interface TransportRequest {
    String getBackendName();

    byte[] getExtras();

    Priority getPriority();
}
