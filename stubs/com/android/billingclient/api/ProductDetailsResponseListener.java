// Stands in for Play Billing's ProductDetailsResponseListener: told the outcome of a product-details query.
package com.android.billingclient.api;

import java.util.ArrayList;

import billing.ProductInfo;

public interface ProductDetailsResponseListener {
    void onProductDetails(BillingResult billingResult, ArrayList<ProductInfo> products);
}
