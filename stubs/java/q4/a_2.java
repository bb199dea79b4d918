// Stand-in for AndroidX's AbstractFuture: value a once done (b_2 when cancelled); b adds a listener run on its executor.
package q4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class a_2 {
    public Object a;
    final List<Runnable> listeners = new ArrayList<>();

    /** The value of a cancelled future. */
    public static final class b_2 {
    }

    public void b(Runnable listener, Executor executor) {
        synchronized (this) {
            if (a == null) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }
}
