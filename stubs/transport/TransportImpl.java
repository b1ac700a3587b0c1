// Stands in for Google data transport's TransportImpl: there is no upload backend here, so sent events are kept for callers to see.
package transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import events.Event;
import events.Transport;

public final class TransportImpl implements Transport {
    public final List<Event<?>> sent = Collections.synchronizedList(new ArrayList<>());

    public void send(Event<?> event) {
        sent.add(event);
    }
}
