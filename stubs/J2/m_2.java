// Stands in for Play Billing's product-details query job, which the client runs through N.
package J2;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class m_2 implements Callable<Object> {
    private final Z0.a_2 client;
    private final ProductDetailsResponseListener listener;

    // kind is the shrunk build's variant number; this stand-in has one.
    public m_2(Z0.a_2 client, Z0.e_2 params, ProductDetailsResponseListener listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    // No Play Store answers here: billing is unavailable and no product is known, told on the main thread.
    @Override
    public Object call() {
        client.K().post(() -> listener.onProductDetails(b_2.c, new ArrayList<>()));
        return null;
    }
}
