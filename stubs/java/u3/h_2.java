// Stand-in for a library owner of pending state: lock m, pending flag g and pending work i.
package u3;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final Object m = new Object();
    public boolean g;
    public final Work i = new Work();

    public static final class Work {
        public final List<Runnable> items = new ArrayList<>();

        /** Clears the pending work. */
        public void d() {
            items.clear();
        }
    }
}
