// Stands in for Google data transport's Transport; TransportImpl does the sending.
package events;

public interface Transport {
}
