// Stands in for RxJava's MaybeEmpty: the Maybe without a value.
package operators;

import maybe.Maybe;

public final class EmptyMaybe extends Maybe {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    private EmptyMaybe() {
        super(null);
    }
}
