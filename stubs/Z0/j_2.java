// Stands in for Play Billing's service connection: it keeps the bound service on the client and tells the state listener.
package Z0;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class j_2 implements ServiceConnection {
    // B and A change together under z.
    public final Object z = new Object();
    // Set when the app ends the connection; later callbacks are then dropped.
    public boolean A;
    public b_2 B;
    private final a_2 client;

    public j_2(a_2 client, b_2 listener) {
        this.client = client;
        B = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.G = service;
        client.A = 2;
        synchronized (z) {
            if (!A && B != null) {
                B.a(com.android.billingclient.api.b_2.i);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.G = null;
        client.A = 0;
        synchronized (z) {
            if (!A && B != null) {
                B.b();
            }
        }
    }
}
