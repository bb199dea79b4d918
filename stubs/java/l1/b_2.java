// Stand-in for the media library's analytics listener and its event time.
package l1;

public interface b_2 {
    /** The time of an event. */
    final class a_2 {
        public final long a;

        public a_2(long realtimeMs) {
            this.a = realtimeMs;
        }
    }

    void N();

    void onPlayerReleased(a_2 eventTime);
}
