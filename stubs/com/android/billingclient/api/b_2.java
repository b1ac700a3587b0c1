// Stands in for Play Billing's fixed results (the BillingResults its client answers with).
package com.android.billingclient.api;

public final class b_2 {
    // Acknowledging is not supported.
    public static final a_2 b = new a_2(-2);
    // Billing is unavailable on the device.
    public static final a_2 c = new a_2(3);
    // The client is already connecting.
    public static final a_2 d = new a_2(5);
    // The purchase token is empty.
    public static final a_2 g = new a_2(5);
    // Success (also "already connected").
    public static final a_2 i = new a_2(0);
    // The service is not connected, or the client is closed.
    public static final a_2 j = new a_2(-1);
    // The service did not answer in time.
    public static final a_2 k = new a_2(-3);
    // Product details are not supported.
    public static final a_2 o = new a_2(-2);
}
