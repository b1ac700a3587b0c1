// Stands in for Firebase In-App Messaging's storage client: the storage plus the message cached after a write.
package inapp;

import proto.AppMessage;

public final class MessageController {
    public final MessageService service;
    public AppMessage cached;

    public MessageController(MessageService service) {
        this.service = service;
    }
}
