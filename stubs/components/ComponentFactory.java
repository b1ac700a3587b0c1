// Stands in for Firebase components' ComponentFactory (readable name of Y3.c_2).
package components;

public interface ComponentFactory extends Y3.c_2 {
    Object create(ComponentContainer container);

    // The shrunk name's method is the same role.
    default Object g(Y3.s_2 container) {
        return create(container);
    }
}
