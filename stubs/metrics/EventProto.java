// Stands in for Firebase In-App Messaging's campaign analytics proto (an engagement event).
package metrics;

import com.google.protobuf.v_2;

import java.nio.charset.StandardCharsets;

public final class EventProto extends v_2 {
    public final String campaignId;
    public final String installationId;
    public EventType eventType;

    public EventProto(String campaignId, String installationId) {
        this.campaignId = campaignId;
        this.installationId = installationId;
    }

    public static void setEventType(EventProto proto, EventType eventType) {
        proto.eventType = eventType;
    }

    /** One field a line, UTF-8: campaign id, installation id, event type. */
    public byte[] toByteArray() {
        return (campaignId + "\n" + installationId + "\n" + eventType).getBytes(StandardCharsets.UTF_8);
    }
}
