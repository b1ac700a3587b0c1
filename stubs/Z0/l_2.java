// Stands in for Play Billing's broadcast manager (the client's D): the context a and its two receivers.
package Z0;

import android.content.Context;

public final class l_2 {
    public Context a;
    public g_2 d;
    public g_2 e;
}
