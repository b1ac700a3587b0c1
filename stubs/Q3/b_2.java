// Stands in for Play Billing's PendingPurchasesParams, the billing client's first argument.
package Q3;

public final class b_2 {
    // kind is the shrunk build's variant number; no pending purchases arrive here, so nothing is kept.
    public b_2(int kind) {
    }
}
