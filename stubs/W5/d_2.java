// Stands in for the Kotlin runtime's xorwow random (shrunk name W5.d_2), whose state words the caller seeds.
package W5;

/**
 * Marsaglia's xorwow: B..F are the five xorshift words, G the Weyl addend. Extending
 * java.util.Random lets callers draw bounded numbers (nextInt(n)) from this same state.
 */
public final class d_2 extends java.util.Random {
    public int B, C, D, E, F, G;

    public int a() {
        int t = B;
        t ^= t >>> 2;
        B = C;
        C = D;
        D = E;
        int v = F;
        E = v;
        v = (v ^ (v << 4)) ^ (t ^ (t << 1));
        F = v;
        G += 362437;
        return v + G;
    }

    @Override
    protected int next(int bits) {
        return a() >>> (32 - bits);
    }
}
