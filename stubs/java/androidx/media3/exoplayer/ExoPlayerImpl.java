// Stand-in for the media library's ExoPlayerImpl: verifyApplicationThread() checks the calling thread; createMessageInternal(target) makes a message for a target such as frameMetadataListener.
package androidx.media3.exoplayer;

import android.os.Looper;

public class ExoPlayerImpl {
    private final Looper looper;
    public final PlayerMessage.Target frameMetadataListener;

    public ExoPlayerImpl(Looper looper, PlayerMessage.Target frameMetadataListener) {
        this.looper = looper;
        this.frameMetadataListener = frameMetadataListener;
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public PlayerMessage createMessageInternal(PlayerMessage.Target target) {
        return new PlayerMessage(target);
    }
}
