package app.premium;

import android.util.Log;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import billing.ProductInfo;

/**
 * Two callbacks for the controller: an activity result (the user is back, so the ad state is laid
 * out again), and a billing product list, which becomes the controller's product list when the
 * query succeeded.
 */
public final class ResultCallback implements h.ResultListener {
    public final int kind;
    public final PremiumActivity controller;

    public ResultCallback(int kind, PremiumActivity controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onActivityResult(Object result) {
        controller.updateAds();
    }

    public void onResult(BillingResult result, List<?> products) {
        if (result.a != 0) {
            Log.w("Billing", "Product query failed: " + result.a);
            return;
        }
        controller.productDetailsList.clear();
        for (Object product : products) {
            controller.productDetailsList.add((ProductInfo) product);
        }
    }
}
