// Stands in for Play Billing's purchases listener: told of purchases updates and of purchase queries.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
