// Stand-in for the media library's PlayerMessage: its type and payload; send() delivers it to its target.
package androidx.media3.exoplayer;

public final class PlayerMessage {
    private final Target target;
    public boolean isSent;
    public int type;
    public Object payload;

    public PlayerMessage(Target target) {
        this.target = target;
    }

    public void send() {
        isSent = true;
        target.handleMessage(type, payload);
    }

    public interface Target {
        void handleMessage(int type, Object payload);
    }
}
