// Stands in for Firebase components' ComponentContainer (shrunk name Y3.s_2); the same role as components.ComponentContainer.
package Y3;

public interface s_2 extends components.ComponentContainer {
}
