// Stands in for Play Billing's AcknowledgePurchaseParams; z is the purchase token.
package J2;

public final class r_2 {
    public Object z;
}
