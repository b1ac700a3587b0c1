// Stands in for UMP's ConsentInformation.
package consent;

import status.ConsentStatus;

public class ConsentState {
    /** The requester whose executor runs info updates. */
    public J2.a_2 b;
    public final Object c = new Object();
    /** Set by the caller when it asks for an info update. */
    public boolean d;
    /** Written by J2.v0_2 when an update completes. */
    public ConsentStatus status = ConsentStatus.UNKNOWN;

    public boolean a() {
        return canRequestAds();
    }

    public boolean canRequestAds() {
        synchronized (c) {
            return status == ConsentStatus.NOT_REQUIRED;
        }
    }
}
