// Stand-in for the media library's ListenerSet: holds listeners and sends events to them until released.
package androidx.media3.common.util;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    /** An event: what to do with one listener. */
    public interface Event {
        void invoke(Object listener);
    }

    private final Set<Object> listeners = new CopyOnWriteArraySet<>();
    private volatile boolean released;

    public void add(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    /** Sends the event to each listener; a released set sends nothing. */
    public void sendEvent(Event event) {
        if (released) {
            return;
        }
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    /** Releases the set: its listeners are dropped and no more events are sent. */
    public void release() {
        released = true;
        listeners.clear();
    }
}
