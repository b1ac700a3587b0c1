// Stand-in for Play Billing's event logger (no Play service here: it keeps the events).
package app.billing;

import java.util.ArrayList;
import java.util.List;

public final class BillingReporter {
    public final List<BillingEvents> events = new ArrayList<>();

    public void report(BillingEvents event) {
        events.add(event);
    }
}
