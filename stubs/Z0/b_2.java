// Stands in for Play Billing's BillingClientStateListener.
package Z0;

import com.android.billingclient.api.BillingResult;

public interface b_2 {
    // Setup finished with this result.
    void a(BillingResult billingResult);

    // The billing service went away.
    void b();
}
