// Stand-in for the media library's spherical surface view: its listeners, surface texture and surface.
package e2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class j_2 {
    public final List<b_2> a = new CopyOnWriteArrayList<>();
    public SurfaceTexture r;
    public Surface s;

    /** Told when the view's surface is gone. */
    public interface b_2 {
        void p();
    }
}
