// Stands in for Google Mobile Ads' AdListener (banner load callbacks).
package R1;

public abstract class c_2 {
    /** The ad loaded. */
    public void e() {
    }

    /** The ad failed to load. */
    public void c(j_2 error) {
    }
}
