// Stands in for Play Billing's bundled immutable list (ImmutableList role).
package com.google.android.gms.internal.play_billing;

import java.util.Collection;

public class h_2 extends f_2 {
    private final Object[] items;

    h_2(Object[] items) {
        this.items = items;
    }

    // A copy, so later changes to the source do not show in the list.
    public static h_2 u(Collection<?> items) {
        return new h_2(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
