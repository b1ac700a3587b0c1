// Stands in for Play Billing's acknowledge-purchase job, which the client runs through N.
package Z0;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import java.util.concurrent.Callable;

public final class s_2 implements Callable<Object> {
    private final a_2 client;
    private final AcknowledgePurchaseResponseListener listener;

    // kind is the shrunk build's variant number; this stand-in has one.
    public s_2(a_2 client, J2.r_2 params, AcknowledgePurchaseResponseListener listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    // No Play Store takes the acknowledgement here: billing is unavailable, told on the main thread.
    @Override
    public Object call() {
        client.K().post(() -> listener.onAcknowledgePurchaseResponse(com.android.billingclient.api.b_2.c));
        return null;
    }
}
