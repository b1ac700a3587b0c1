// Stands in for Play Billing's client (BillingClientImpl); the app writes its connect and end steps out inline.
package Z0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.b_2;
import com.google.android.gms.internal.play_billing.u_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public final class a_2 {
    // Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed.
    public int A;
    public String B = "stand-in";
    // No Play Store broadcasts purchases here, so no receivers are registered and D stays null.
    public l_2 D;
    public Context E;
    // The bound billing service, kept by the connection H.
    public Object G;
    public j_2 H;
    // Whether acknowledging (L) and product details (P) are supported would be asked of the Play Store's
    // service, whose protocol this stand-in does not speak: both stay unsupported.
    public boolean L;
    public boolean P;
    public ExecutorService V;

    public a_2(Q3.b_2 pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        // Purchase updates come only from the Play Store, which is not here, so the listener is not kept.
        E = context.getApplicationContext();
    }

    public boolean I() {
        return A == 2 && G != null;
    }

    // Answers unpaid: a connected client knows of no purchase, an unconnected one reports the service missing.
    public void J(f_2 params, PurchasesUpdatedListener listener) {
        listener.onPurchasesUpdated(I() ? b_2.i : b_2.j, new ArrayList<>());
    }

    public Handler K() {
        return new Handler(Looper.getMainLooper());
    }

    // N fails to submit only once the executor is shut down with the connection.
    public BillingResult M() {
        return b_2.j;
    }

    // Runs the job off the main thread; one still running at the deadline is cancelled and onTimeout runs.
    public Future<?> N(Callable<?> job, long timeoutMs, Runnable onTimeout, Handler handler) {
        try {
            if (V == null) {
                V = Executors.newSingleThreadExecutor();
            }
            Future<?> future = V.submit(job);
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs);
            return future;
        } catch (RejectedExecutionException e) {
            u_2.f("BillingClient", "The billing job could not be started.", e);
            return null;
        }
    }

    public void O(String failedCall) {
        u_2.e("BillingClient", failedCall);
    }

    public void P(String call) {
        u_2.d("BillingClient", call);
    }
}
