// Stands in for RxJava's Flowable-from-Iterable source.
package flowable;

public final class IterableSource<T> {
    public final Iterable<? extends T> source;

    public IterableSource(Iterable<? extends T> source) {
        this.source = source;
    }
}
