/*
 * Builds XMLTV program URIs filtered by any mix of URL id, channel id and time bounds.
 */
package app.contract;

import android.net.Uri;

import app.util.UriFactory;

public final class XmltvProgramContract {
    public static final Uri xmltvProgramUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/xmltv_program");

    public static Uri buildProgramQueryUri(Long urlId, String channelId, Long startTimeMs, Long endTimeMs) {
        Uri.Builder uriBuilder = xmltvProgramUri.buildUpon();
        // Each null argument is skipped, so all nulls return the bare program URI; the time bounds
        // go out as start and stop, so 1000 and 2000 give start=1000&stop=2000.
        if (urlId != null)
            uriBuilder.appendQueryParameter("url_id", String.valueOf(urlId));
        if (channelId != null)
            uriBuilder.appendQueryParameter("channel_id", channelId);
        if (startTimeMs != null)
            uriBuilder.appendQueryParameter("start", String.valueOf(startTimeMs));
        if (endTimeMs != null)
            uriBuilder.appendQueryParameter("stop", String.valueOf(endTimeMs));
        return uriBuilder.build();
    }
}
