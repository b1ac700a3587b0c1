// Stands in for Retrofit's Response<T>: the raw OkHttp response and the converted body.
package y6;

public final class y_2<T> {
    public final l6.D_2 a;
    public final T b;

    public y_2(l6.D_2 raw, T body) {
        this.a = raw;
        this.b = body;
    }
}
