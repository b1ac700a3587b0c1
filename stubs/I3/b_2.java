// Stands in for UMP's ConsentRequestParameters and its Builder.
package I3;

public final class b_2 {
    /** No consent form is shown here, so the parameters change nothing. */
    public b_2(a_2 builder) {
    }

    public static final class a_2 {
        /** Tag for users under the age of consent. */
        public boolean a;
    }
}
