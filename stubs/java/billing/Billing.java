// Stand-in for the app store's billing service: answers not purchased; only a test's own call sets a purchase.
package billing;

import java.util.HashSet;
import java.util.Set;

public final class Billing {
    private static final Set<Integer> purchased = new HashSet<>();

    private Billing() {
    }

    public static synchronized boolean isPurchased(int feature) {
        return purchased.contains(feature);
    }

    /** For tests only. */
    public static synchronized void setPurchased(int feature, boolean isPurchased) {
        if (isPurchased) {
            purchased.add(feature);
        } else {
            purchased.remove(feature);
        }
    }
}
