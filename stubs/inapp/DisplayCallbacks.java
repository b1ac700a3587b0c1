// Stands in for Firebase In-App Messaging's display callbacks of one shown message.
package inapp;

import model.Campaign;

public final class DisplayCallbacks {
    public final EventRepository eventRepository;
    public final Campaign campaign;

    public DisplayCallbacks(EventRepository eventRepository, Campaign campaign) {
        this.eventRepository = eventRepository;
        this.campaign = campaign;
    }
}
