// Stand-in for the media library's DefaultDrmSessionManager: its set of pre-acquired session references.
package androidx.media3.exoplayer.drm;

import java.util.HashSet;
import java.util.Set;

public class DefaultDrmSessionManager {
    public final Set<PreacquiredSessionReference> preacquiredSessionReferences = new HashSet<>();

    /** A pre-acquired session reference: its event dispatcher, session and released flag. */
    public static final class PreacquiredSessionReference {
        public final DefaultDrmSessionManager this$0;
        public final Object eventDispatcher;
        public final DrmSession session;
        public boolean isReleased;

        public PreacquiredSessionReference(DefaultDrmSessionManager manager, Object eventDispatcher, DrmSession session) {
            this.this$0 = manager;
            this.eventDispatcher = eventDispatcher;
            this.session = session;
        }
    }
}
