// Stands in for Retrofit's Platform: the main-thread callback executor, reflection helper and default factories.
package y6;

public final class u_2 {
    public static final Y2.s_2 a = new Y2.s_2();
    public static final v_2 b = new v_2();
    public static final b_2 c = new b_2();
}
