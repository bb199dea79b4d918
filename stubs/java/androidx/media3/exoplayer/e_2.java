// Stand-in for the media library's player: S() checks the calling thread; w(target) makes a message for target w.
package androidx.media3.exoplayer;

import android.os.Looper;

public class e_2 {
    private final Looper looper;
    public final i_2.Target w;

    public e_2(Looper looper, i_2.Target target) {
        this.looper = looper;
        this.w = target;
    }

    public void S() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public i_2 w(i_2.Target target) {
        return new i_2(target);
    }
}
