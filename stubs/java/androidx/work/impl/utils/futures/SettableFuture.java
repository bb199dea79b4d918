// Stand-in for AndroidX's SettableFuture: set(v) sets the value once and runs the listeners.
package androidx.work.impl.utils.futures;

import java.util.ArrayList;
import java.util.List;

public final class SettableFuture<V> extends AbstractFuture {
    public boolean set(V value) {
        List<Runnable> done;
        synchronized (this) {
            if (this.value != null) {
                return false;
            }
            this.value = value;
            done = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : done) {
            listener.run();
        }
        return true;
    }
}
