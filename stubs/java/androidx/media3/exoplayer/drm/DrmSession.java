// Stand-in for the media library's DrmSession: d releases one reference.
package androidx.media3.exoplayer.drm;

public interface DrmSession {
    void d(Object eventDispatcher);
}
