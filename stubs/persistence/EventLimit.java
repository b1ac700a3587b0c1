// Stands in for Google data transport's EventStoreConfig: how many events one load may return.
package persistence;

public interface EventLimit {
    int maxEvents();
}
