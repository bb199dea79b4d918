package app.contract;

import android.net.Uri;

import app.util.UriFactory;

/**
 * Content URI for XMLTV URLs under the extended authority.
 */
public final class XmltvUrlContract {
    public static final Uri xmltvUrlUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/xmltv_url");
}
