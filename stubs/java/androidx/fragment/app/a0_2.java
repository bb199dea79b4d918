// Stand-in for AndroidX's FragmentManager: holds committed fragments by tag and by container.
package androidx.fragment.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class a0_2 {
    final t_2 host;
    public final Map<String, Fragment> byTag = new LinkedHashMap<>();
    public final Map<Integer, Fragment> byContainer = new LinkedHashMap<>();

    public a0_2(t_2 host) {
        this.host = host;
    }
}
