// Stand-in for the media library's player-released event: calls each analytics listener's release callback.
package e0;

public final class m_2 implements f1.l_2.a_2 {
    private final l1.b_2.a_2 eventTime;

    public m_2(l1.b_2.a_2 eventTime, int kind) {
        this.eventTime = eventTime;
    }

    @Override
    public void invoke(Object listener) {
        ((l1.b_2) listener).onPlayerReleased(eventTime);
    }
}
