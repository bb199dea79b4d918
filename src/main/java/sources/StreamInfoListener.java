package sources;

import stream.StreamInfo;

public interface StreamInfoListener {
    /** The stream to play, or null when none could be had. */
    void onStreamInfo(StreamInfo streamInfo);
}
