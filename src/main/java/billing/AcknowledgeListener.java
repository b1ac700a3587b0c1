package billing;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Gets the outcome of acknowledging a purchase, whether the request went out or stopped early.
 */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final int kind;

    public AcknowledgeListener(int kind) {
        this.kind = kind;
    }

    public static void onResult(BillingResult result) {
        if (result.a != 0) {
            Log.w("Billing", "Acknowledging the purchase failed: " + result.a);
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        onResult(result);
    }
}
