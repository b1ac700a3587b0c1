// Stands in for Play Billing's bundled list class whose D is the empty list a failed query answers with.
package com.google.android.gms.internal.play_billing;

public final class m_2 extends h_2 {
    public static final m_2 D = new m_2();

    private m_2() {
        super(new Object[0]);
    }
}
