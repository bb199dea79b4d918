/*
 * Holds the ExoPlayerImpl it is given and exposes it as a final public field.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayerImpl;

public class PlaybackController {
    public final ExoPlayerImpl exoPlayer;

    public PlaybackController(ExoPlayerImpl exoPlayer) {
        this.exoPlayer = exoPlayer;
    }
}
