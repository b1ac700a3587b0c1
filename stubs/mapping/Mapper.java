// Stands in for a library mapping interface of unknown origin; ComponentHelper implements its Transform.
package mapping;

public interface Mapper {
    interface Transform {
        Object apply(Object value);
    }
}
