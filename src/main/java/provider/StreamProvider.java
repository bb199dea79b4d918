package provider;

import api.StartStreamDetails;
import app.epg.ui.CategoryToggleHandler;
import sources.Source;
import sources.StreamInfoListener;
import stream.StreamInfo;

public final class StreamProvider {
    private final Source source;

    public StreamProvider(Source source) {
        this.source = source;
    }

    /** Asks the source's server for the start-stream details of the stream at index. */
    public void startStream(int index, StreamInfoListener listener) {
        source.request("api/start_stream/" + index, new CategoryToggleHandler(this, index, listener, 1));
    }

    /** Details without a licence URL are a clear stream, handed to the listener here. */
    public boolean handleStartStreamDetails(int index, StartStreamDetails details, StreamInfoListener listener) {
        if (details.getLicenseUrl() != null) {
            return false;
        }
        listener.onStreamInfo(new StreamInfo(details.getUrl(), null, null, details.getHeaders(), null));
        return true;
    }
}
