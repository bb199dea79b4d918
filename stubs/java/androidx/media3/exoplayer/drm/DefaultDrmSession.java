// Stand-in for the media library's DefaultDrmSession: counts its references and is released at none.
package androidx.media3.exoplayer.drm;

public class DefaultDrmSession implements DrmSession {
    public int referenceCount;
    public boolean released;

    public DefaultDrmSession(int referenceCount) {
        this.referenceCount = referenceCount;
    }

    @Override
    public void release(Object eventDispatcher) {
        referenceCount--;
        if (referenceCount == 0) {
            released = true;
        }
    }
}
