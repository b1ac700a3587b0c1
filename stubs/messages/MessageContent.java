// Stands in for Firebase In-App Messaging's message content; its payload's type says how the message shows.
package messages;

public final class MessageContent {
    /** The first four kinds can be displayed; NOT_SET cannot. */
    public enum Type { BANNER, MODAL, IMAGE_ONLY, CARD, NOT_SET }

    public static final class Payload {
        private final Type type;

        Payload(Type type) {
            this.type = type;
        }

        public Type getType() {
            return type;
        }
    }

    private final Payload payload;

    public MessageContent(Type type) {
        this.payload = new Payload(type);
    }

    public Payload getPayload() {
        return payload;
    }
}
