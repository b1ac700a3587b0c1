// Stands in for Play Billing's QueryProductDetailsParams, with its builder and product entries.
package Z0;

import com.google.android.gms.internal.play_billing.h_2;

public final class e_2 {
    public final h_2 a;

    public e_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        public h_2 a;
    }

    // One product asked for: id a, type b.
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class a_2 {
            public String a;
            public String b;
        }
    }
}
