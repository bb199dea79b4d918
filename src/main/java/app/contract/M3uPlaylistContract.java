/*
 * Exposes the one content URI for M3U playlist rows under the extended authority.
 */
package app.contract;

import android.net.Uri;

import app.util.UriFactory;

public final class M3uPlaylistContract {
    public static final Uri m3uPlaylistUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/m3u_playlist");
}
