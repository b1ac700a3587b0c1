// Stands in for Google data transport's EventInternal: a stored event's payload and metadata.
package transport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only payload and metadata, unlike the library's EventInternal, which also carries
 * transport name and event times.
 */
public final class InternalEvent {
    public final byte[] payload;
    public final Map<String, String> metadata;

    public InternalEvent(byte[] payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(payload, new HashMap<>(metadata));
    }

    public static final class Builder {
        private final byte[] payload;
        private final Map<String, String> metadata;

        Builder(byte[] payload, Map<String, String> metadata) {
            this.payload = payload;
            this.metadata = metadata;
        }

        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public InternalEvent build() {
            return new InternalEvent(payload, Collections.unmodifiableMap(metadata));
        }
    }
}
