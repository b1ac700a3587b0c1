// Stands in for Play Billing's QueryPurchasesParams, with its builder; a is the product type.
package Z0;

public final class f_2 {
    public final String a;

    public f_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        public String a;
    }
}
