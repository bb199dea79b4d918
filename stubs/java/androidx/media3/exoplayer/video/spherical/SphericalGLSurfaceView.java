// Stand-in for the media library's SphericalGLSurfaceView: its listeners, surface texture and surface.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView {
    public final List<VideoSurfaceListener> videoSurfaceListeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    /** Told when the view's surface is gone. */
    public interface VideoSurfaceListener {
        void onVideoSurfaceDestroyed();
    }
}
