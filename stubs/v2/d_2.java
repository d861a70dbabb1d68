// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here: BillingFlowParams with its builders and ProductDetailsParams
// (obfuscated name kept, as the app's callers use it). Only what this app calls.
package v2;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

public class d_2 {

    /** BillingFlowParams.Builder. */
    public static class a_2 {
        public ArrayList<b_2> a;

        public d_2 a() {
            return new d_2();
        }
    }

    /** ProductDetailsParams. */
    public static class b_2 {
        /** ProductDetailsParams.Builder. */
        public static class a_2 {
            public ProductDetails a;
            /** The offer token. */
            public String b;

            public b_2 a() {
                return new b_2();
            }
        }
    }
}
