/*
 * Exposes the XMLTV channel content URI and a query sub-path beneath it, both under the extended
 * authority.
 */
package app.contract;

import android.net.Uri;

import app.util.UriFactory;

public final class XmltvChannelContract {
    public static final Uri xmltvChannelUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/xmltv_channel");
    public static final Uri xmltvChannelQueryUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/xmltv_channel/query");
}
