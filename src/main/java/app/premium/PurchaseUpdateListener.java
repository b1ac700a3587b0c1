/*
 * Handles billing purchase updates for the premium screen. When field a of the result is 0, it
 * clears the premium flag and passes each purchase to acknowledgePurchase. It then saves the flag
 * to the "PremiumMain" preferences only if its value changed.
 */
package app.premium;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseUpdateListener implements com.android.billingclient.api.PurchasesUpdatedListener {
    public final PremiumActivity activity;

    public PurchaseUpdateListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        PremiumActivity premiumActivity = this.activity;
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.a == 0) {
            boolean wasPremium = PremiumActivity.isPremium;
            // The flag is cleared before purchases are processed, so it stays false unless
            // acknowledgePurchase sets it again; a null list leaves it false.
            PremiumActivity.isPremium = false;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    Intrinsics.checkNotNull(purchase);
                    premiumActivity.acknowledgePurchase(purchase);
                }
            }
            // Preferences are written only on a change, storing 1 for premium and 0 otherwise,
            // with apply rather than a blocking commit.
            if (wasPremium != PremiumActivity.isPremium) {
                SharedPreferences.Editor edit = premiumActivity.getActivity().getSharedPreferences("PremiumMain", Context.MODE_PRIVATE).edit();
                edit.putInt("isPremium", PremiumActivity.isPremium ? 1 : 0);
                edit.apply();
            }
        }
    }
}
