// Stand-in for the media library's DefaultAnalyticsCollector: sends events to the listeners of its set.
package androidx.media3.exoplayer.analytics;

import android.os.SystemClock;

import androidx.media3.common.util.ListenerSet;

public class DefaultAnalyticsCollector {
    public final ListenerSet listeners = new ListenerSet();

    /** The current event time. */
    public AnalyticsListener.EventTime generateCurrentPlayerMediaPeriodEventTime() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event event) {
        listeners.sendEvent(event);
    }
}
