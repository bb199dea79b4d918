// Stand-in for the media library's PlayerMessage: type d and payload e; c() sends it to its target (g: sent).
package androidx.media3.exoplayer;

public final class i_2 {
    private final Target target;
    public boolean g;
    public int d;
    public Object e;

    public i_2(Target target) {
        this.target = target;
    }

    public void c() {
        g = true;
        target.handleMessage(d, e);
    }

    public interface Target {
        void handleMessage(int type, Object payload);
    }
}
