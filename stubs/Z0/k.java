// Stands in for Play Billing's API-call log records, handed to the client's O (failed) and P (called).
package Z0;

import com.android.billingclient.api.BillingResult;

public final class k {
    public static String a(int reason, int api, BillingResult result) {
        return "API " + api + " failed, reason " + reason + ", response code " + result.a;
    }

    public static String b(int api) {
        return "API " + api + " called";
    }
}
