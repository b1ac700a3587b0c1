// Stands in for UMP's consent-info-update request (a Runnable run on the requester's executor).
package J2;

import android.app.Activity;

import consentui.ConsentRequest;
import status.ConsentStatus;

public final class v0_2 implements Runnable {
    private final a_2 requester;
    private final ConsentRequest.UpdateListener onSuccess;

    /** onFailure is never called: with no consent server there is nothing that can fail. */
    public v0_2(a_2 requester, Activity activity, I3.b_2 params, ConsentRequest.UpdateListener onSuccess, Object onFailure) {
        this.requester = requester;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        consent.ConsentState information = requester.b();
        // No consent form is configured here, so none is required and ads may be requested.
        synchronized (information.c) {
            information.status = ConsentStatus.NOT_REQUIRED;
        }
        onSuccess.onConsentInfoUpdated();
    }
}
