// Stands in for Play Billing's ProductDetails (one subscription product).
package billing;

import java.util.List;

public final class ProductInfo {
    public final String productId;
    public final List<SubscriptionOffer> subscriptionOffers;

    public ProductInfo(String productId, List<SubscriptionOffer> subscriptionOffers) {
        this.productId = productId;
        this.subscriptionOffers = subscriptionOffers;
    }

    public static final class SubscriptionOffer {
        public final PricingPhases pricingPhases;

        public SubscriptionOffer(List<PricePhase> phases) {
            pricingPhases = new PricingPhases(phases);
        }
    }

    // The library wraps an offer's phases; the code reads them as pricingPhases.list.
    public static final class PricingPhases {
        public final List<PricePhase> list;

        PricingPhases(List<PricePhase> list) {
            this.list = list;
        }
    }

    public static final class PricePhase {
        public final String formattedPrice;

        public PricePhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }
    }
}
