// Stands in for Firebase In-App Messaging's on-write-complete handler: caches the written message.
package handlers;

import inapp.MessageController;
import proto.AppMessage;
import io.reactivex.functions.Action;

public final class ResultHandler implements Action {
    private final MessageController controller;
    private final AppMessage message;

    public ResultHandler(MessageController controller, AppMessage message) {
        this.controller = controller;
        this.message = message;
    }

    @Override
    public void run() {
        controller.cached = message;
    }
}
