// Stand-in for AndroidX's Fragment: attached to its host activity when a transaction commits it.
package androidx.fragment.app;

import android.os.Bundle;

public class Fragment {
    FragmentActivity host;
    FragmentManager childManager;

    /** Called once the fragment is committed into a manager. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** The activity the fragment is attached to. */
    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** The manager of the fragment's children. */
    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(host);
        }
        return childManager;
    }
}
