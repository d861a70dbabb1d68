// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here: PurchasesUpdatedListener
// (obfuscated name kept, as the app's callers use it). Only what this app calls.
package v2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i_2 {
    void a(e_2 billingResult, List<Purchase> purchases);
}
