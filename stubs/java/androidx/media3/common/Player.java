// Stand-in for the media library's Player interface: its Listener and PositionInfo.
package androidx.media3.common;

public interface Player {
    /** Player listener. */
    interface Listener {
        void onMediaItemTransition(MediaItem mediaItem, int reason);

        void f();

        void J(int reason, PositionInfo oldPosition, PositionInfo newPosition);
    }

    /** A playback position: media item index and position in milliseconds. */
    final class PositionInfo {
        public final int mediaItemIndex;
        public final long positionMs;

        public PositionInfo(int mediaItemIndex, long positionMs) {
            this.mediaItemIndex = mediaItemIndex;
            this.positionMs = positionMs;
        }
    }
}
