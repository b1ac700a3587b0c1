// Stand-in for the UMP SDK's consent message handler.
package app.consent;

public final class MessageHandler {
}
