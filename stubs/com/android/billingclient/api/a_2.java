// Stands in for Play Billing's BillingResult under its shrunk name; BillingResult holds the members.
package com.android.billingclient.api;

public final class a_2 extends BillingResult {
    public a_2(int responseCode) {
        super(responseCode);
    }
}
