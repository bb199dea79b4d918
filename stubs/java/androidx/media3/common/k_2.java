// Stand-in for the media library's media item.
package androidx.media3.common;

public final class k_2 {
    public final String a;

    public k_2(String mediaId) {
        this.a = mediaId;
    }
}
