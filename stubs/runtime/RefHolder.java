// Stands in for the Kotlin runtime's object ref box (Ref.ObjectRef); Kotlin files name it V5.o_2 and read its z.
package runtime;

public final class RefHolder<T> {
    public T value;

    // Kotlin's `holder.z` resolves to these, so both names reach the one field.
    public T getZ() {
        return value;
    }

    public void setZ(T z) {
        value = z;
    }
}
