// Stands in for Firebase In-App Messaging's storage write task.
package inapp;

import java.util.concurrent.Callable;

import proto.AppMessage;

public final class MessageTask implements Callable<AppMessage> {
    private final MessageService service;
    private final AppMessage message;

    public MessageTask(MessageService service, AppMessage message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public AppMessage call() {
        service.stored = message;
        return message;
    }
}
