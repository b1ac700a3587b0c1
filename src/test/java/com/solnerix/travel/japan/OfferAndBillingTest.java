/*
 * Robolectric tests of the remove-ads offer screen and of billing state. Product details reach the
 * controller through EventPersistenceRunner.onProductDetails, and purchases through the
 * controller's purchaseListener, so no store connection is needed. The tests check the offer text,
 * button labels and visibility by locale and premium state. They also check how productDetailsList
 * is filtered and ordered, and the static isPremium flag with its stored copy in the PremiumMain
 * preferences.
 */
package com.solnerix.travel.japan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.premium.EventPersistenceRunner;
import app.premium.PremiumActivity;
import billing.ProductInfo;
import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class OfferAndBillingTest {
    /**
     * Saved so restoreLocale can put back the process-wide default after tests that set English or
     * Korean.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /**
     * Builds one product with a single subscription offer holding a single price phase. The offer
     * screen shows that phase's price text.
     */
    private static ProductInfo product(String id, String price) {
        return new ProductInfo(id, Collections.singletonList(new ProductInfo.SubscriptionOffer(
                Collections.singletonList(new ProductInfo.PricePhase(price)))));
    }

    /** Product details as billing hands them to the listener initBilling makes, with 20 empty slots. */
    private static void deliverProducts(PremiumActivity controller, int code, ProductInfo... products) {
        // The runner takes its slot list inside a Kotlin Ref.ObjectRef holder; here the list holds
        // 20 nulls.
        Ref.ObjectRef<ArrayList<ProductInfo>> slots = new Ref.ObjectRef<>();
        slots.element = new ArrayList<>(Collections.nCopies(20, (ProductInfo) null));
        // The code is the billing response code, where 0 is the library's OK code. The sorting
        // test shows that a code of 3 leaves the list empty.
        new EventPersistenceRunner(slots, controller).onProductDetails(new BillingResult(code), new ArrayList<>(Arrays.asList(products)));
    }

    private static String text(JapanActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Products are delivered before the plan screen opens so the offer can show a price. The idle
     * then runs any work the click posted.
     */
    private static JapanActivity openOffer(ProductInfo product) {
        JapanActivity activity = JapanActivityTest.launch();
        deliverProducts(activity.getController(), 0, product);
        activity.findViewById(R.id.btn_remove_ads).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void removeAdsOpensThePlansWithTheOfferFromRemoteConfigAndThePrice() {
        Locale.setDefault(Locale.ENGLISH);
        JapanActivity activity = openOffer(product("1premium", "$1.99"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.plan_frame).getVisibility());
        // Text search is off, so the search field stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.text_search).getVisibility());
        // The offer line joins the title, the no-ads note and the annual price. The delivered
        // price text, here $1.99, comes last.
        assertEquals("Annual subscription \n(no ads)\nAnnual Price : $1.99", text(activity, R.id.text_offer_1));
        assertTrue(text(activity, R.id.text_offer_2).startsWith("Subscribe once"));
        assertEquals("Subscribe", text(activity, R.id.btn_option_2));
        assertEquals("Not now", text(activity, R.id.btn_option_6));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_option_6).getVisibility());
        // The offer's close button returns to the map.
        activity.findViewById(R.id.btn_close_offer).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_frame).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.plan_frame).getVisibility());
    }

    @Test
    public void theOfferIsInKoreanForKoreanUsers() {
        Locale.setDefault(Locale.KOREAN);
        JapanActivity activity = openOffer(product("1premium", "₩2,500"));
        assertEquals("연간 구독 \n(광고 제거)\n연간 금액 : ₩2,500", text(activity, R.id.text_offer_1));
        assertEquals("구독하기", text(activity, R.id.btn_option_2));
        assertEquals("지금은 안할래요", text(activity, R.id.btn_option_6));
    }

    @Test
    public void aPremiumUserIsToldSoOnTheOffer() {
        Locale.setDefault(Locale.ENGLISH);
        // Written before launch so the controller starts as premium.
        RuntimeEnvironment.getApplication().getSharedPreferences("PremiumMain", 0).edit().putInt("isPremium", 1).commit();
        JapanActivity activity = openOffer(product("1premium", "$1.99"));
        // For a premium user the third option carries the premium message. Clicking it hides the
        // offer text.
        assertEquals(activity.getString(R.string.error_see_billing_processor_premium), text(activity, R.id.btn_option_3));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_option_3).getVisibility());
        activity.findViewById(R.id.btn_option_3).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.text_offer_1).getVisibility());
    }

    @Test
    public void withoutProductsTheOfferStaysHidden() {
        JapanActivity activity = JapanActivityTest.launch();
        activity.findViewById(R.id.btn_remove_ads).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.text_offer_1).getVisibility());
        // With no products delivered, the headline stays an empty string.
        assertEquals("", activity.getController().headline);
    }

    @Test
    public void productDetailsAreSortedByTheLeadingDigitOfTheirId() {
        PremiumActivity controller = JapanActivityTest.launch().getController();
        // Code 3 is not OK, so the delivered product is not stored.
        deliverProducts(controller, 3, product("1month", "$1"));
        assertTrue(controller.productDetailsList.isEmpty());
        // Entries are ordered by the first digit of their id, so 1month comes before 2year. x has
        // no leading digit and is dropped, which leaves two entries.
        deliverProducts(controller, 0, product("2year", "$9"), product("x", "$5"), product("1month", "$1"));
        assertEquals(2, controller.productDetailsList.size());
        assertEquals("1month", controller.productDetailsList.get(0).productId);
        assertEquals("2year", controller.productDetailsList.get(1).productId);
    }

    @Test
    public void startUpBillingEndsUnavailableAndUnpaid() {
        JapanActivityTest.launch();
        // Launch sets billingStarted, yet the user still does not count as premium afterwards.
        assertTrue(PremiumActivity.billingStarted);
        assertFalse(PremiumActivity.billingClient.I());
        assertEquals(0, PremiumActivity.billingClient.A);
        assertFalse(PremiumActivity.PremiumUtil.isPremiumUser());
    }

    /**
     * Builds a purchase from its JSON form. The billing library reads purchaseState 4 as pending
     * and other values, such as 1, as purchased.
     */
    private static Purchase purchase(int state) throws Exception {
        return new Purchase("{\"purchaseState\":" + state + ",\"acknowledged\":false,\"purchaseToken\":\"token\","
                + "\"productId\":\"1premium\",\"packageName\":\"com.solnerix.travel.japan\"}");
    }

    @Test
    public void aPurchaseMakesTheUserPremiumAndTheAdsGo() throws Exception {
        ActivityController<JapanActivity> launched = JapanActivityTest.start();
        JapanActivity activity = launched.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ad).getVisibility());
        List<Purchase> purchases = Collections.singletonList(purchase(1));
        // An OK response with one purchased item sets the static flag and writes 1 under
        // isPremium.
        activity.getController().purchaseListener.onPurchasesUpdated(new BillingResult(0), purchases);
        assertTrue(PremiumActivity.isPremium);
        SharedPreferences prefs = activity.getSharedPreferences("PremiumMain", 0);
        assertEquals(1, prefs.getInt("isPremium", 0));
        // The ad checks come only after a pause and resume. After them the banner container and
        // topAdView are GONE, though the view object is kept.
        launched.pause().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_ad).getVisibility());
        assertEquals(View.GONE, activity.getController().topAdView.getVisibility());
    }

    @Test
    public void aPendingPurchaseDoesNot() throws Exception {
        JapanActivity activity = JapanActivityTest.launch();
        // A pending purchase changes neither the static flag nor the stored value.
        activity.getController().purchaseListener.onPurchasesUpdated(new BillingResult(0), Collections.singletonList(purchase(4)));
        assertFalse(PremiumActivity.isPremium);
        assertEquals(0, activity.getSharedPreferences("PremiumMain", 0).getInt("isPremium", 0));
        activity.getController().purchaseListener.onPurchasesUpdated(new BillingResult(0), Collections.singletonList(purchase(1)));
        // A later error response with a null list does not undo the premium state that the earlier
        // purchase set.
        activity.getController().purchaseListener.onPurchasesUpdated(new BillingResult(6), null);
        assertTrue(PremiumActivity.isPremium);
    }
}
