// Stands in for Firebase components' ComponentFactory (shrunk name Y3.c_2).
package Y3;

public interface c_2 {
    Object g(s_2 container);
}
