// Stand-in for AndroidX's FragmentManager: holds committed fragments by tag and by container.
package androidx.fragment.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentManager {
    final FragmentActivity host;
    public final Map<String, Fragment> byTag = new LinkedHashMap<>();
    public final Map<Integer, Fragment> byContainer = new LinkedHashMap<>();

    public FragmentManager(FragmentActivity host) {
        this.host = host;
    }
}
