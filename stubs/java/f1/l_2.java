// Stand-in for the media library's listener set: holds listeners and sends events to them until released.
package f1;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class l_2 {
    /** An event: what to do with one listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    private final Set<Object> listeners = new CopyOnWriteArraySet<>();
    private volatile boolean released;

    public void a(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    /** Sends the event to each listener; a released set sends nothing. */
    public void c(a_2 event) {
        if (released) {
            return;
        }
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    /** Releases the set: its listeners are dropped and no more events are sent. */
    public void d() {
        released = true;
        listeners.clear();
    }
}
