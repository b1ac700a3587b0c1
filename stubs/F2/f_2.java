// Stands in for Play Billing's timeout of the acknowledge job: run when the job has not answered in time.
package F2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.b_2;

public final class f_2 implements Runnable {
    private final Z0.a_2 client;
    private final AcknowledgePurchaseResponseListener listener;

    // kind is the shrunk build's variant number; this stand-in has one.
    public f_2(Z0.a_2 client, int kind, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    // Reason 24 is a timeout, api 3 the acknowledgement.
    @Override
    public void run() {
        client.O(Z0.k.a(24, 3, b_2.k));
        listener.onAcknowledgePurchaseResponse(b_2.k);
    }
}
