// Stands in for Firebase In-App Messaging's in-app message with its campaign metadata.
package model;

public final class Campaign {
    public static final class Metadata {
        public final String campaignId;
        /** A test campaign is shown but not counted. */
        public final boolean isTest;

        Metadata(String campaignId, boolean isTest) {
            this.campaignId = campaignId;
            this.isTest = isTest;
        }
    }

    public final Metadata metadata;

    public Campaign(String campaignId, boolean isTest) {
        this.metadata = new Metadata(campaignId, isTest);
    }
}
