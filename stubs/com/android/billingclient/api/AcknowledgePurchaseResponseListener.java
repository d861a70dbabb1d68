// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(v2.e_2 billingResult);
}
