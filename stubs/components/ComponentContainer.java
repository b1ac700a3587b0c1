// Stands in for Firebase components' ComponentContainer: hands a factory the components it builds on.
package components;

public interface ComponentContainer {
    Object get(Class<?> type);
}
