/*
 * An immutable description of a stream to play: its URL, an optional licence URL and drm value,
 * request headers and an extra number, any of which may be null.
 */
package stream;

import java.util.Map;

public final class StreamInfo {
    public final String url;
    public final String licenseUrl;
    public final String drm;
    public final Map<String, String> headers;
    public final Integer extra;

    public StreamInfo(String url, String licenseUrl, String drm, Map<String, String> headers, Integer extra) {
        this.url = url;
        this.licenseUrl = licenseUrl;
        this.drm = drm;
        this.headers = headers;
        this.extra = extra;
    }
}
