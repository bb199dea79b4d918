// Stand-in for the media library's player interface: its listener and position values.
package androidx.media3.common;

public interface p_2 {
    /** Player listener. */
    interface b_2 {
        void S(k_2 mediaItem, int reason);

        void f();

        void J(int reason, c_2 oldPosition, c_2 newPosition);
    }

    /** A playback position: media item index and position in milliseconds. */
    final class c_2 {
        public final int a;
        public final long b;

        public c_2(int mediaItemIndex, long positionMs) {
            this.a = mediaItemIndex;
            this.b = positionMs;
        }
    }
}
