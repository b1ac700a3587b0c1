// Stand-in for Firebase Analytics' EES event: name, timestamp and params, equal by value.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class d_2 {
    public final String a;
    public final long b;
    public final Map<String, Object> c;

    public d_2(String name, long timestamp, Map<String, Object> params) {
        a = name;
        b = timestamp;
        c = new HashMap<>(params);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && a.equals(((d_2) o).a) && b == ((d_2) o).b && c.equals(((d_2) o).c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
