// Stands in for Firebase In-App Messaging's message storage; keeps the last written message.
package inapp;

import proto.AppMessage;

public final class MessageService {
    public AppMessage stored;
}
