// Stands in for Play services Tasks' OnCompleteListener under its shrunk name.
package Y2;

public interface d_2 {
    void h(i_2 task);
}
