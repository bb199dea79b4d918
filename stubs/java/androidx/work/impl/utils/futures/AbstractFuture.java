// Stand-in for AndroidX's AbstractFuture: its value once done (a Cancellation when cancelled); addListener adds a listener run on its executor.
package androidx.work.impl.utils.futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class AbstractFuture {
    public Object value;
    final List<Runnable> listeners = new ArrayList<>();

    /** The value of a cancelled future. */
    public static final class Cancellation {
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }
}
