// Stands in for Firebase In-App Messaging's stored message proto.
package proto;

import com.google.protobuf.v_2;

public final class AppMessage extends v_2 {
    public MessageState state;

    public AppMessage(MessageState state) {
        this.state = state;
    }

    public static v_2.a_2 newBuilder(AppMessage message) {
        return new v_2.a_2(message);
    }

    public static void setState(AppMessage message, MessageState state) {
        message.state = state;
    }
}
