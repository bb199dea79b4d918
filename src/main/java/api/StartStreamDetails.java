package api;

import java.util.Map;

/** The start-stream details a source's server answers with (JSON). */
public final class StartStreamDetails {
    private String url;
    private String licenseUrl;
    private Map<String, String> headers;

    public String getUrl() {
        return url;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
