// Stands in for Firebase In-App Messaging's task that tells one click listener of a click.
package dispatch;

import inapp.EventListenerHolder;
import model.Campaign;
import model.CampaignArg;

public final class EventTask implements Runnable {
    private final EventListenerHolder.Entry entry;
    private final Campaign campaign;
    private final CampaignArg action;

    public EventTask(EventListenerHolder.Entry entry, Campaign campaign, CampaignArg action) {
        this.entry = entry;
        this.campaign = campaign;
        this.action = action;
    }

    @Override
    public void run() {
        entry.listener.messageClicked(campaign, action);
    }
}
