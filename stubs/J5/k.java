// Stands in for the runtime exception that wraps a RemoteException from a remote delegate (RuntimeRemoteException role).
package J5;

import android.os.RemoteException;

public final class k extends RuntimeException {
    public k(RemoteException cause) {
        super(cause);
    }
}
