// Stands in for Play Billing's BillingResult: the outcome of a billing call; 0 is success.
package com.android.billingclient.api;

public class BillingResult {
    // Java code reads the field, Kotlin code the responseCode property: one value.
    public final int a;

    public BillingResult(int responseCode) {
        a = responseCode;
    }

    public int getResponseCode() {
        return a;
    }
}
