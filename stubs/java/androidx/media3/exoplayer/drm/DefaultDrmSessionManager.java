// Stand-in for the media library's DefaultDrmSessionManager: its set n of pre-acquired session references.
package androidx.media3.exoplayer.drm;

import java.util.HashSet;
import java.util.Set;

public class DefaultDrmSessionManager {
    public final Set<d_2> n = new HashSet<>();

    /** A pre-acquired session reference: event dispatcher a, session b, released flag c. */
    public static final class d_2 {
        public final DefaultDrmSessionManager this$0;
        public final Object a;
        public final DrmSession b;
        public boolean c;

        public d_2(DefaultDrmSessionManager manager, Object eventDispatcher, DrmSession session) {
            this.this$0 = manager;
            this.a = eventDispatcher;
            this.b = session;
        }
    }
}
