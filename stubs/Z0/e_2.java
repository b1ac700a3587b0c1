// Stands in for Play Billing's QueryProductDetailsParams, with its builder and product entries.
package Z0;

import com.google.android.gms.internal.play_billing.h_2;

// No Play Store answers here, so the query's products are not kept.
public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
        public h_2 a;
    }

    // One product asked for; its builder takes id a and type b.
    public static final class b_2 {
        public final String b;

        public b_2(a_2 builder) {
            b = builder.b;
        }

        public static final class a_2 {
            public String a;
            public String b;
        }
    }
}
