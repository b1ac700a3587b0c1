package app.premium;

import android.util.Log;

/**
 * Failure listener of the consent information update: the failure is logged and the ads keep
 * their current state.
 */
public final class ConsentErrorCallback {
    public final int kind;

    public ConsentErrorCallback(int kind) {
        this.kind = kind;
    }

    public void onConsentInfoUpdateFailure(Object formError) {
        Log.w("Consent", "Consent information update failed: " + formError);
    }
}
