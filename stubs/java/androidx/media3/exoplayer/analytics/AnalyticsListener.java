// Stand-in for the media library's AnalyticsListener and its EventTime.
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener {
    /** The time of an event. */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    void N();

    void onPlayerReleased(EventTime eventTime);
}
