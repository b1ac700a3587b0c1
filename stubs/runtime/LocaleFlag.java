// Stands in for the Kotlin runtime's boolean ref box (Ref.BooleanRef); Kotlin files name it V5.n_2 and read its z.
package runtime;

public final class LocaleFlag {
    public boolean value;

    // Kotlin's `flag.z` resolves to these, so both names reach the one field.
    public boolean getZ() {
        return value;
    }

    public void setZ(boolean z) {
        value = z;
    }
}
