// Stand-in for the media library's DrmSession: release releases one reference.
package androidx.media3.exoplayer.drm;

public interface DrmSession {
    void release(Object eventDispatcher);
}
