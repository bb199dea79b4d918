// Stand-in for AndroidX's fragment transaction, BackStackRecord: records adds, commits them into its manager.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord {
    private final FragmentManager manager;
    private final List<Object[]> ops = new ArrayList<>();
    public boolean addToBackStack;
    public String name;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Records an operation on a fragment in a container under a tag. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int op) {
        ops.add(new Object[] {containerViewId, fragment, tag, op});
    }

    /** Adds the transaction to the back stack under name. */
    public BackStackRecord addToBackStack(String name) {
        this.addToBackStack = true;
        this.name = name;
        return this;
    }

    /** Commits: each fragment is attached to the manager's host and held under its tag and container. */
    public int commitInternal(boolean allowStateLoss) {
        for (Object[] op : ops) {
            Fragment fragment = (Fragment) op[1];
            fragment.host = manager.host;
            if (op[2] != null) {
                manager.byTag.put((String) op[2], fragment);
            }
            manager.byContainer.put((Integer) op[0], fragment);
            fragment.onCreate(null);
        }
        ops.clear();
        return 0;
    }
}
