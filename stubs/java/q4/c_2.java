// Stand-in for AndroidX's SettableFuture: j(v) sets the value once and runs the listeners.
package q4;

import java.util.ArrayList;
import java.util.List;

public final class c_2<V> extends a_2 {
    public boolean j(V value) {
        List<Runnable> done;
        synchronized (this) {
            if (a != null) {
                return false;
            }
            a = value;
            done = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : done) {
            listener.run();
        }
        return true;
    }
}
