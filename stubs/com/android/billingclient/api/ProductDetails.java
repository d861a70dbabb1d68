// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here: the details
// of a one-time product. Only what this app calls.
package com.android.billingclient.api;

public class ProductDetails {
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    /**
     * Public here. Play Billing gives these only from a details query.
     */
    public ProductDetails(String formattedPrice, String offerToken) {
        this.oneTimePurchaseOfferDetails = new OneTimePurchaseOfferDetails(formattedPrice, offerToken);
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        /** The offer token. */
        public final String b;

        OneTimePurchaseOfferDetails(String formattedPrice, String offerToken) {
            this.formattedPrice = formattedPrice;
            this.b = offerToken;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
