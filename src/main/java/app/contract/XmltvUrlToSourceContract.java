/*
 * Builds URIs for links between XMLTV URLs and sources, adding each id only when it is given.
 */
package app.contract;

import android.net.Uri;

import app.util.UriFactory;

public final class XmltvUrlToSourceContract {
    public static final Uri xmltvUrlToSourceUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/xmltv_url_to_source");

    public static Uri buildUrlSourceUri(Integer source, Long url) {
        Uri.Builder uriBuilder = xmltvUrlToSourceUri.buildUpon();
        // url_id is appended before source_id even though source is the first argument; a null for
        // either leaves that parameter out.
        if (url != null)
            uriBuilder.appendQueryParameter("url_id", String.valueOf(url));
        if (source != null)
            uriBuilder.appendQueryParameter("source_id", String.valueOf(source));
        return uriBuilder.build();
    }
}
