// Stands in for Retrofit's Callback<T>: failure and response callbacks of an enqueued call.
package y6;

public interface e_2<T> {
    void c(c_2<T> call, Throwable t);

    void e(c_2<T> call, y_2<T> response);
}
