// Stand-in for Play Billing (com.android.billingclient:billing), which is not served here: QueryProductDetailsParams with its builder, Product and Product.Builder
// (obfuscated name kept, as the app's callers use it). Only what this app calls.
package v2;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    final List<b_2> products;

    public j_2(a_2 builder) {
        this.products = builder.products;
    }

    /** QueryProductDetailsParams.Builder. */
    public static class a_2 {
        private List<b_2> products = new ArrayList<>();

        public a_2 a(List<b_2> productList) {
            this.products = new ArrayList<>(productList);
            return this;
        }
    }

    /** Product. */
    public static class b_2 {
        public b_2(a_2 builder) {
        }

        /** Product.Builder. */
        public static class a_2 {
            /** The product id. */
            public String a;
            /** The product type, "inapp". */
            public String b;
        }
    }
}
