package access;

import android.content.Context;

public final class AccessCheck {
    private AccessCheck() {
    }

    /** True only when the feature is purchased. */
    public static boolean isAllowed(Context context, int feature, int edition, Object listener) {
        return billing.Billing.isPurchased(feature);
    }
}
