package app.player;

import androidx.media3.exoplayer.e_2;

public class PlaybackController {
    public final e_2 exoPlayer;

    public PlaybackController(e_2 exoPlayer) {
        this.exoPlayer = exoPlayer;
    }
}
