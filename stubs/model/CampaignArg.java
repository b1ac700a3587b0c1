// Stands in for Firebase In-App Messaging's click action, handed on to the click listeners.
package model;

public final class CampaignArg {
}
