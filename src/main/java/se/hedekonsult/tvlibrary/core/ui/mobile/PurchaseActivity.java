/*
 * Shows or hides a buy button depending on whether a billing feature has been purchased;
 * PurchaseListener keeps a reference to the fragment it acts for.
 */
package se.hedekonsult.tvlibrary.core.ui.mobile;

import android.view.View;

import billing.Billing;

public class PurchaseActivity {
    public static class PurchaseFragment {
        private final int feature;
        private final View buyButton;

        public PurchaseFragment(int feature, View buyButton) {
            this.feature = feature;
            this.buyButton = buyButton;
        }

        /** Shows the buy button while the feature is not purchased. */
        public void updateViews() {
            // The purchase state is checked on each call, so the button only changes when this
            // method runs again after a purchase.
            buyButton.setVisibility(Billing.isPurchased(feature) ? View.GONE : View.VISIBLE);
        }

        public static class PurchaseListener {
            public final PurchaseFragment this$0;

            public PurchaseListener(PurchaseFragment fragment) {
                this.this$0 = fragment;
            }
        }
    }
}
