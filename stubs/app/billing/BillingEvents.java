// Stand-in for Play Billing's event factory; an event is the reason, the operation and the result.
package app.billing;

import com.android.billingclient.api.a_2;

public final class BillingEvents {
    public final int reason;
    public final int operation;
    public final a_2 result;

    private BillingEvents(int reason, int operation, a_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static BillingEvents create(int reason, int operation, a_2 result) {
        return new BillingEvents(reason, operation, result);
    }
}
