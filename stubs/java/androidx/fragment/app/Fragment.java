// Stand-in for AndroidX's Fragment: attached to its host activity when a transaction commits it.
package androidx.fragment.app;

import android.os.Bundle;

public class Fragment {
    t_2 host;
    a0_2 childManager;

    /** Called once the fragment is committed into a manager. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** The activity the fragment is attached to. */
    public final t_2 S0() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** The manager of the fragment's children. */
    public final a0_2 W0() {
        if (childManager == null) {
            childManager = new a0_2(host);
        }
        return childManager;
    }
}
