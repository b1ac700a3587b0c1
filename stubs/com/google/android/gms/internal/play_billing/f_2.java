// Stands in for Play Billing's bundled immutable collection, the base of its immutable lists.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class f_2 extends AbstractList<Object> {
}
