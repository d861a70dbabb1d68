// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here: a purchase
// parsed from its JSON. Only what this app calls.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The parsed purchase JSON: "productId"/"productIds", "purchaseState" (4 = pending), "acknowledged", "purchaseToken". */
    public final JSONObject c;

    /**
     * The signature is dropped, while Play Billing keeps it for getSignature().
     */
    public Purchase(String originalJson, String signature) throws JSONException {
        this.c = new JSONObject(originalJson);
    }
}
