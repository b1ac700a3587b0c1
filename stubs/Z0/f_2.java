// Stands in for Play Billing's QueryPurchasesParams, with its builder; a is the product type, not kept as no Play Store answers here.
package Z0;

public final class f_2 {
    public f_2(a_2 builder) {
    }

    public static final class a_2 {
        public String a;
    }
}
