// Stands in for Play Billing's timeout of the product-details job: run when the job has not answered in time.
package S2;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.b_2;

import java.util.ArrayList;

public final class B0_2 implements Runnable {
    private final Z0.a_2 client;
    private final ProductDetailsResponseListener listener;

    // kind is the shrunk build's variant number and flag its option; this stand-in has one of each.
    public B0_2(int kind, Z0.a_2 client, ProductDetailsResponseListener listener, boolean flag) {
        this.client = client;
        this.listener = listener;
    }

    // Reason 24 is a timeout, api 7 the product-details query.
    @Override
    public void run() {
        client.O(Z0.k.a(24, 7, b_2.k));
        listener.onProductDetails(b_2.k, new ArrayList<>());
    }
}
