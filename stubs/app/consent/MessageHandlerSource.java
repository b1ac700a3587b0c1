// Stand-in for the UMP SDK's provider of the message handler.
package app.consent;

public interface MessageHandlerSource extends InstanceSource {
    @Override
    MessageHandler get();
}
