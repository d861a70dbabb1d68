// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(v2.e_2 billingResult, List<ProductDetails> productDetailsList);
}
