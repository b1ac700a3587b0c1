// Stands in for Firebase In-App Messaging's message state in its stored proto.
package proto;

public enum MessageState { NEW, SEEN }
