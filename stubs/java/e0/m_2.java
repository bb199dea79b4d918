// Stand-in for the media library's player-released event: calls each analytics listener's release callback.
package e0;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class m_2 implements ListenerSet.Event {
    private final AnalyticsListener.EventTime eventTime;

    public m_2(AnalyticsListener.EventTime eventTime, int kind) {
        this.eventTime = eventTime;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlayerReleased(eventTime);
    }
}
