// Stands in for Play Billing's purchases broadcast receiver, held by its broadcast manager (l_2).
package Z0;

import android.content.BroadcastReceiver;
import android.content.Context;

public abstract class g_2 extends BroadcastReceiver {
    public void b(Context context) {
        context.unregisterReceiver(this);
    }
}
